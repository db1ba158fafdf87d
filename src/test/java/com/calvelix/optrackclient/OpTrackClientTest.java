/*
 * Robolectric tests drive RegisterActivity and GpsServiceNmea against an in-process TrackerServer
 * whose maps the tests inspect. Before each test the server starts, and "urlName" in the "startUp"
 * preferences is pointed at its registration servlet; after each test the server stops. register
 * clicks through the form and waits for a toast. reportThroughService starts the service from the
 * intent the activity launched and feeds it simulated NMEA sentences. positionsOnceThere polls the
 * server's map until the positions arrive, because the service sends them from background tasks.
 */
package com.calvelix.optrackclient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.widget.EditText;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import stubs.TrackerServer;

@RunWith(RobolectricTestRunner.class)
public class OpTrackClientTest {

	TrackerServer tracker;
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void startTracker() throws Exception {
		// Port 0 lets the OS choose a free port, which is then read back into the URL.
		tracker = new TrackerServer(0);
		// commit writes synchronously, so the activity started afterwards already reads this URL.
		app.getSharedPreferences("startUp", Context.MODE_PRIVATE).edit()
				.putString("urlName", "http://127.0.0.1:" + tracker.server.getAddress().getPort()
						+ "/gotrack/AndroidVehicleAddServlet")
				.commit();
	}

	@After
	public void stopTracker() {
		tracker.server.stop(0);
	}

	/** Fills the form, clicks Register and waits for the toast that follows. */
	String register(String name, String vehicleNumber) throws Exception {
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.name)).setText(name);
		((EditText) activity.findViewById(R.id.vehicleNumber)).setText(vehicleNumber);
		// The toast count is taken before the click so that only a new toast ends the wait.
		int toasts = ShadowToast.shownToastCount();
		activity.findViewById(R.id.registerButton).performClick();
		// The loop waits up to 200 × 50 ms = 10 s and idles the main looper each time so posted
		// results can show their toast. If none appears, it returns the text of an earlier toast.
		for (int i = 0; i < 200 && ShadowToast.shownToastCount() == toasts; i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	List<String> positionsOnceThere(String vehicleNumber, int count) throws Exception {
		// The loop polls for up to 10 s; the method returns null if no position for the vehicle
		// ever arrived.
		for (int i = 0; i < 200 && tracker.positions.getOrDefault(vehicleNumber, List.of()).size() < count; i++) {
			Thread.sleep(50);
		}
		return tracker.positions.get(vehicleNumber);
	}

	@Test
	public void emptyFieldIsRefusedWithoutRequest() throws Exception {
		assertEquals("Please enter name and Vehicle Number", register("", "KA 01"));
		// An empty name is refused locally, so the tracker records no vehicle.
		assertTrue(tracker.vehicles.isEmpty());
	}

	@Test
	public void registersVehicleAndStartsGpsService() throws Exception {
		// The assertions expect the vehicle number trimmed with inner spaces turned into dashes: "
		// KA 01 AB 1234 " becomes "KA-01-AB-1234".
		assertEquals("Vehicle Registration Done Successfully", register("Ravi", "  KA 01 AB 1234 "));
		assertEquals("Ravi", tracker.vehicles.get("KA-01-AB-1234"));
		SharedPreferences startUp = app.getSharedPreferences("startUp", Context.MODE_PRIVATE);
		assertEquals("Ravi", startUp.getString("name", null));
		assertEquals("KA-01-AB-1234", startUp.getString("vehicleNumber", null));
		// getNextStartedService takes the intent the activity started, so it can be checked only
		// once.
		assertEquals(GpsServiceNmea.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void trackerRefusalsAndOutagesShowTheirToasts() throws Exception {
		register("Ravi", "KA 01");
		// A blank name reaches the tracker and gets "fail", and a repeated "KA 01" gets
		// "vehicleRegistered". Once the server is stopped, the connection failure must show the
		// same failure toast as a refusal.
		assertTrue(register("   ", "KA 02").startsWith(" Registration Failed"));
		assertTrue(register("Asha", "KA 01").startsWith("Vehicle Already Registred"));
		tracker.server.stop(0);
		assertTrue(register("Asha", "KA 03").startsWith(" Registration Failed"));
	}

	/** Registers a vehicle, starts the service as the app does and feeds it the sentences. */
	void reportThroughService(String vehicleNumber, String... sentences) throws Exception {
		register("Ravi", vehicleNumber);
		Intent started = shadowOf(app).getNextStartedService();
		// startCommand runs onStartCommand, which sets the location URL before any sentence is
		// simulated.
		GpsServiceNmea service = Robolectric.buildService(GpsServiceNmea.class, started)
				.create().startCommand(0, 1).get();
		ShadowLocationManager gps = shadowOf((LocationManager) service.getSystemService(Context.LOCATION_SERVICE));
		for (String sentence : sentences) {
			// The simulated sentence reaches the NMEA listener that onCreate registered.
			gps.simulateNmeaMessage(sentence, 0);
		}
		shadowOf(getMainLooper()).idle();
	}

	static void assertPosition(double latitude, double longitude, String position) {
		// The tracker stores each position as "latitude,longitude".
		String[] parts = position.split(",");
		assertEquals(latitude, Double.parseDouble(parts[0]), 1e-6);
		assertEquals(longitude, Double.parseDouble(parts[1]), 1e-6);
	}

	@Test
	public void reportsNmeaPositionsOfRegisteredVehicle() throws Exception {
		reportThroughService("KA 01",
				"$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A",
				"$GNRMC,123520,A,4807.100,N,01131.060,E,022.4,084.4,230394,003.1,W*6A");
		List<String> positions = positionsOnceThere("KA-01", 2);
		assertEquals(2, positions.size());
		// "4807.038",N gives 48 + 7.038 / 60 = 48.1173, and "01131.000",E gives 11 + 31 / 60 =
		// 11.516666667. The second sentence shows that $GNRMC is accepted too.
		assertPosition(48.1173, 11.516666667, positions.get(0));
		assertPosition(48.118333333, 11.517666667, positions.get(1));
	}

	@Test
	public void southWestIsNegativeAndVoidOrOtherSentencesSendNothing() throws Exception {
		reportThroughService("KA 01",
				"$GPRMC,123519,V,4807.038,N,01131.000,E,,,230394,,*6A",
				"$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47",
				"$GPRMC,081836,A,3751.65,S,14507.36,W,000.0,360.0,130998,011.3,E*62");
		List<String> positions = positionsOnceThere("KA-01", 1);
		assertEquals(1, positions.size());
		assertPosition(-37.860833333, -145.122666667, positions.get(0));
	}
}
