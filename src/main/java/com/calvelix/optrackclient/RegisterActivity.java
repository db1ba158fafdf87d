/*
 * Registers a vehicle with a tracking server. A button click reads the name and vehicle-number
 * fields, builds a GET query URL and hands it to a background task. The base URL comes from the
 * "startUp" shared preferences under "urlName", falling back to the constant. The task stores the
 * reply body, or "fail", in the shared responseString field, and onPostExecute reads that field
 * rather than its argument to pick an outcome. On a reply containing "success" it saves the name
 * and number, starts GpsServiceNmea and switches layout.
 */
package com.calvelix.optrackclient;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class RegisterActivity extends Activity {

	static final String TRACKER_URL = "http://vehicle-tracker.example/gotrack/AndroidVehicleAddServlet";

	String responseString;
	
	String name;
	String vehicleNumber;
	BootstrapButton button;

	public RegisterActivity() {
		 responseString="";
		 name = ""; 
		vehicleNumber = "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		addListenerOnButton();

	}

	public void addListenerOnButton() {

		button = findViewById(R.id.registerButton);

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				registerVehicle(getCurrentFocus());

			}

		});

	}

	public void registerVehicle(View view) {

		EditText nameField = findViewById(R.id.name);

		name = nameField.getText().toString();
		EditText vehicleNumberField = findViewById(R.id.vehicleNumber);
		vehicleNumber = vehicleNumberField.getText().toString();
		// Trimming and then swapping spaces for hyphens turns " KA 01 " into "KA 01" and then
		// "KA-01".
		vehicleNumber = vehicleNumber.trim();
		vehicleNumber  = vehicleNumber.replace(" ", "-");
		String urlName=TRACKER_URL;
		
		SharedPreferences settings = getSharedPreferences(
				"startUp", MODE_PRIVATE);
		 urlName = settings.getString("urlName", urlName);

		String url = "";
		// The vehicle number is trimmed before this check, so a number of only spaces is rejected;
		// the name is not trimmed, so a name of only spaces passes.
		if (vehicleNumber.equals("") || name.equals("")) {
			Toast.makeText(getApplicationContext(),
					"Please enter name and Vehicle Number", Toast.LENGTH_LONG)
					.show();
		} else {

			try {
				// URLEncoder applies form encoding, so a space left in the name is sent as "+",
				// and the account value is always "personal".
				url = urlName + "?" + "name="
						+ URLEncoder.encode(name, "UTF-8") + "&"
						+ "vehicleNumber=" + URLEncoder.encode(vehicleNumber, "UTF-8")
						+ "&" + "account=" + URLEncoder.encode("personal", "UTF-8");

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			new GetMethodTask().execute(url);

		}

	}

	class GetMethodTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... uri) {

			HttpClient httpclient = new DefaultHttpClient();
			HttpResponse response;

			try {

				response = httpclient.execute(new HttpGet(uri[0]));
				StatusLine statusLine = response.getStatusLine();
				// Only a 200 status reads the body; any other status throws an IOException, which
				// the handler below turns into "fail".
				if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					response.getEntity().writeTo(out);
					responseString = out.toString();
					out.close();
				} else {
					// Closes the connection.
					response.getEntity().getContent().close();
					throw new IOException(statusLine.getReasonPhrase());
				}
			} catch (ClientProtocolException e) {
				responseString = "fail";
			} catch (IOException e) {
				responseString = "fail";
			}
			// Both exceptions are caught above, so the connection manager is shut down on every
			// path.
			httpclient.getConnectionManager().shutdown();

			return responseString;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// "success" is tested first, so a body containing both "success" and "fail" counts as
			// success; a body matching none of the three words shows no message.
			if (responseString.contains("success")) {
				SharedPreferences settings =
						getApplicationContext().getSharedPreferences(
								"startUp", MODE_PRIVATE);
						
						SharedPreferences.Editor editor = settings.edit();
						editor.putString("name", name);
						editor.putString("vehicleNumber", vehicleNumber);

						// commit writes synchronously and returns only after the values are
						// stored.
						editor.commit();
				   
				Intent i = new Intent(getApplicationContext(), GpsServiceNmea.class);
				getApplicationContext().startService(i);
				Toast.makeText(getApplicationContext(),
						"Vehicle Registration Done Successfully",
						Toast.LENGTH_LONG).show();
				
				// Replacing the content view removes the register form, along with the button that
				// carries the click listener.
				setContentView(R.layout.main);
			} else {
				if (responseString.contains("fail")) {
					Toast.makeText(
							getApplicationContext(),
							" Registration Failed ,Please ensure that you have working  Internet Connection or try After Some time ",
							Toast.LENGTH_LONG).show();
				} else if (responseString.contains("vehicleRegistered")) {
					Toast.makeText(
							getApplicationContext(),
							"Vehicle Already Registred,Please try Adding Different Vehicle Number ",
							Toast.LENGTH_LONG).show();

				}

			}

		}
	}

	
}
