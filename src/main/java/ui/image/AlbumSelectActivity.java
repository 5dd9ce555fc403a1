/*
 * Shows every image in the device's external media store as a three-column grid and returns the
 * user's picks to the caller. loadPic reads the store on a worker thread into mISImageList, then
 * signals a main-looper handler that builds the adapter and layout. onSubmitClick gathers the
 * items whose select flag is set and returns their paths under ARG_PATH with RESULT_OK. Tapping a
 * picture opens ImagePreviewActivity for that path.
 */
package ui.image;

import adapter.ISImageListAdapter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.ISImage;

import com.pelrofen.imageprocess.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelectActivity extends AppCompatActivity implements ISImageListAdapter.OnImageSelectListener {

    private RecyclerView mRecyclerView;
    private List<ISImage> mISImageList =new ArrayList<>();
    /**
     * Extra key for the String array of chosen paths; ISFolderActivity reads the result back with
     * this same key.
     */
    public static final String ARG_PATH="filePath";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_select);

        mRecyclerView = findViewById(R.id.recyclerView);

        loadPic();
    }

    public void onBackClick(View view){
        finish();
    }

    public void onSubmitClick(View view){
        // Paths keep the media store query order. With nothing selected, an empty array is still
        // returned with RESULT_OK.
        List<String> files=new ArrayList<>();
        for(ISImage isImage:mISImageList){
            if(isImage.select)
                files.add(isImage.mFile);
        }
        Intent intent=new Intent();
        intent.putExtra(ARG_PATH,files.toArray(new String[]{}));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadPic(){
        new Thread() {
            @Override
            public void run() {
                super.run();

                // A null projection, selection and sort order request all columns of all images,
                // in the provider's default order.
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                while (cursor != null && cursor.moveToNext()) {
                    // The DATA column holds the image's file path, which is all each ISImage is
                    // given here.
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    ISImage isImage=new ISImage();
                    isImage.mFile = path;
                    mISImageList.add(isImage);
                }
                if (cursor != null) cursor.close();


                // A message is posted only while the activity still exists.
                if (!isDestroyed())
                    mHandler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Bound to the main looper so the RecyclerView is set up on the UI thread. Any message,
     * whatever its what value, rebuilds the adapter over the full list.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            ISImageListAdapter isImageListAdapter=new ISImageListAdapter(AlbumSelectActivity.this,mISImageList, AlbumSelectActivity.this);
            GridLayoutManager layoutManager = new GridLayoutManager(AlbumSelectActivity.this,3);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(isImageListAdapter);

        }
    };

    @Override
    public void onImageSelected() {

    }

    @Override
    public void onPicViewClick(String path) {
        ImagePreviewActivity.startActivity(this,path,false,100);
    }




}
