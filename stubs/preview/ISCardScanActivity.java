/*
 * Stand-in for the pelrofen scanner SDK's camera activity (camera preview and document
 * recognition, native; not served). It opens the camera if there is one, hands the subclass an
 * empty camera area for its controls, and passes a taken picture on as it was shot ("recognition"
 * changes nothing); without a camera, taking a picture fails.
 */
package preview;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class ISCardScanActivity extends Activity {
    public boolean isSignle = true;
    public Camera mCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout content = new RelativeLayout(this);
        setContentView(content);
        try {
            mCamera = Camera.getNumberOfCameras() > 0 ? Camera.open() : null;
            if (mCamera != null) mCamera.startPreview();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        addCameraUi(content, false);
    }

    public void addCameraUi(RelativeLayout cameraViewContent, Boolean recognizing) {}

    public void takepictrueCameraTake(boolean single) {
        isSignle = single;
        if (mCamera == null) {
            recognizeCardCalFailed();
            return;
        }
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    camera.startPreview();
                    if (data == null) recognizeCardCalFailed();
                    else recognizeCardCallBack(data);
                }
            });
        } catch (RuntimeException e) {
            recognizeCardCalFailed();
        }
    }

    public void recognizeCardCallBack(byte[] jpeg) {}

    public void recognizeCardCalFailed() {}

    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }
}
