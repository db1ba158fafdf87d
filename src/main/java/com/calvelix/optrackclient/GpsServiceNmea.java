/*
 * Reads GPS NMEA sentences while the service runs and reports each valid RMC position to the
 * tracker over HTTP. onCreate turns on GPS updates and registers the NMEA listener on the location
 * manager, and onDestroy removes both. onStartCommand reads the tracker URL and vehicle number
 * from the "startUp" preferences. These two fields are set only there, so every send uses the
 * values from the latest start. onNmeaMessage filters each sentence, converts its coordinates with
 * degrees and hands the URL to a background SendPositionTask.
 */
package com.calvelix.optrackclient;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * Keeps the GPS receiver on, reads its NMEA sentences and sends each RMC fix of
 * the registered vehicle to the tracker's location servlet.
 */
public class GpsServiceNmea extends Service implements LocationListener,
		OnNmeaMessageListener {

	LocationManager locationManager;
	String locationUrl;
	String vehicleNumber;

	@Override
	public void onCreate() {
		super.onCreate();
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// A minimum time and distance of 0 ask for every fix, which keeps the receiver producing
		// sentences.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
		locationManager.addNmeaListener(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SharedPreferences settings = getSharedPreferences("startUp", MODE_PRIVATE);
		String urlName = settings.getString("urlName", RegisterActivity.TRACKER_URL);
		// The location servlet is the registration servlet's sibling on the tracker.
		locationUrl = urlName.substring(0, urlName.lastIndexOf('/') + 1)
				+ "AndroidVehicleLocationServlet";
		vehicleNumber = settings.getString("vehicleNumber", "");
		// START_STICKY lets the system recreate the service after it is killed; the intent is not
		// read, so the values come back from the preferences.
		return START_STICKY;
	}

	@Override
	public void onNmeaMessage(String message, long timestamp) {
		// $GPRMC,time,status,lat,N/S,lon,E/W,...
		String[] fields = message.split(",");
		// The length check guards the indexes up to 6. Status "V" (void) and sentences such as
		// $GPGGA are dropped, as are RMC sentences with any empty coordinate or hemisphere field.
		if (fields.length < 7 || !(fields[0].equals("$GPRMC") || fields[0].equals("$GNRMC"))
				|| !fields[2].equals("A") || fields[3].equals("") || fields[4].equals("")
				|| fields[5].equals("") || fields[6].equals("")) {
			return;
		}
		// The builder percent-encodes the vehicle number. S and W hemispheres give negative
		// values.
		String url = Uri.parse(locationUrl).buildUpon()
				.appendQueryParameter("vehicleNumber", vehicleNumber)
				.appendQueryParameter("latitude", String.valueOf(
						degrees(fields[3], 2, fields[4].equals("S"))))
				.appendQueryParameter("longitude", String.valueOf(
						degrees(fields[5], 3, fields[6].equals("W"))))
				.toString();
		// The request runs on the AsyncTask's background thread, so network I/O stays off the main
		// thread; each accepted sentence gets its own task.
		new SendPositionTask().execute(url);
	}

	/** ddmm.mmmm (or dddmm.mmmm) to decimal degrees. */
	static double degrees(String value, int degreeDigits, boolean negative) {
		// For example, degrees("01131.000", 3, false) gives 11 + 31.000 / 60 = 11.516667. A value
		// shorter than degreeDigits or one that is not numeric throws.
		double degrees = Double.parseDouble(value.substring(0, degreeDigits))
				+ Double.parseDouble(value.substring(degreeDigits)) / 60;
		return negative ? -degrees : degrees;
	}

	@Override
	public void onDestroy() {
		locationManager.removeNmeaListener(this);
		locationManager.removeUpdates(this);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not offered; the service only runs when started.
		return null;
	}

	// The receiver is kept on for its NMEA sentences; its own fixes are not used.
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	class SendPositionTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... uri) {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			try {
				// The response body is read and discarded. An IOException is only printed, and
				// that position is not retried.
				HttpResponse response = httpclient.execute(new HttpGet(uri[0]));
				response.getEntity().consumeContent();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Each task creates its own client and shuts it down here, on both the success and the
			// IOException path.
			httpclient.getConnectionManager().shutdown();
			return null;
		}
	}
}
