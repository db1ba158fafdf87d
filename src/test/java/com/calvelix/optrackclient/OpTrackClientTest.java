package com.calvelix.optrackclient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpTrackClientTest {

	@Test
	public void emptyFieldIsRefused() {
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		activity.findViewById(R.id.registerButton).performClick();
		assertEquals("Please enter name and Vehicle Number", ShadowToast.getTextOfLatestToast());
	}
}
