/*
 * An activity that only sets the act_bse layout as its content and holds no logic of its own.
 */
package ui;

import android.app.Activity;
import android.os.Bundle;

import com.pelrofen.imageprocess.R;

public class BSEViewAct extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_bse);
		
	}
	

}
