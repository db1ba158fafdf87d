package com.calvelix.optrackclient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.TrackerServer;

@RunWith(RobolectricTestRunner.class)
public class OpTrackClientTest {

	TrackerServer tracker;
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void startTracker() throws Exception {
		tracker = new TrackerServer(0);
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
		int toasts = ShadowToast.shownToastCount();
		activity.findViewById(R.id.registerButton).performClick();
		for (int i = 0; i < 200 && ShadowToast.shownToastCount() == toasts; i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void emptyFieldIsRefusedWithoutRequest() throws Exception {
		assertEquals("Please enter name and Vehicle Number", register("", "KA 01"));
		assertTrue(tracker.vehicles.isEmpty());
	}

	@Test
	public void registersVehicleAndStartsGpsService() throws Exception {
		assertEquals("Vehicle Registration Done Successfully", register("Ravi", "  KA 01 AB 1234 "));
		assertEquals("Ravi", tracker.vehicles.get("KA-01-AB-1234"));
		SharedPreferences startUp = app.getSharedPreferences("startUp", Context.MODE_PRIVATE);
		assertEquals("Ravi", startUp.getString("name", null));
		assertEquals("KA-01-AB-1234", startUp.getString("vehicleNumber", null));
		assertEquals(GpsServiceNmea.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void trackerRefusalsShowTheirToasts() throws Exception {
		register("Ravi", "KA 01");
		assertTrue(register("Asha", "KA 01").startsWith("Vehicle Already Registred"));
		assertTrue(register("   ", "KA 02").startsWith(" Registration Failed"));
	}
}
