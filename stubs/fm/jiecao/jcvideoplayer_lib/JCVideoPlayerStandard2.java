// Stand-in for the second standard player of the patched jiecaovideoplayer fork that the app was built
// with; its callers use it as the standard player, which it is here.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

public class JCVideoPlayerStandard2 extends JCVideoPlayerStandard {

    public JCVideoPlayerStandard2(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
