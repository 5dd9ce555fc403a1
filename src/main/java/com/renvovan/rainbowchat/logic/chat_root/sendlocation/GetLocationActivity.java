/*
 * Takes one location fix, shows the address and returns it as a LocationMeta when the user taps
 * send. The button stays disabled until the listener has built a LocationMeta, so the result is
 * never null. The location client is released in onDestroy.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;

/**
 * 发送位置：定位一次，显示所在的地址，点“发送”即以 “selected_location”（{@link LocationMeta}）返回。
 */
public class GetLocationActivity extends Activity
{
	private AMapLocationClient locationClient;
	private LocationMeta location;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.chat_more_location);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final TextView address = new TextView(this);
		address.setText(R.string.get_location_locating);
		layout.addView(address);
		final Button send = new Button(this);
		send.setText(R.string.chat_send);
		send.setEnabled(false);
		send.setOnClickListener(v -> {
			setResult(RESULT_OK, new Intent().putExtra("selected_location", location));
			finish();
		});
		layout.addView(send);
		setContentView(layout);

		locationClient = new AMapLocationClient(this);
		// Requests a single fix with address data, which the listener needs for the district and
		// address.
		locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
		locationClient.setLocationListener(l -> {
			// A non-zero error code means no fix: the failure text is shown and the send button
			// stays disabled.
			if (l.getErrorCode() != 0)
			{
				address.setText(R.string.get_location_is_null);
				return;
			}
			// The district becomes the title and the full address becomes the content.
			location = new LocationMeta(l.getDistrict(), l.getAddress(), l.getLatitude(), l.getLongitude());
			address.setText(l.getAddress());
			send.setEnabled(true);
		});
		locationClient.startLocation();
	}

	@Override
	protected void onDestroy()
	{
		locationClient.onDestroy();
		super.onDestroy();
	}
}
