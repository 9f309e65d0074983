/*
 * Robolectric tests of the caller location screen, which each test reaches by tapping its button
 * on the main screen. The helpers type digits into the number field and tap the look-up button,
 * read a TextView's text, or tap a card and return the intent that the tap started. The tests then
 * check the region text, the toasts, the field error, whether the contact card shows, and the
 * dial, message and map intents that the cards build from the last looked-up number.
 */
package com.melvino.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nirmallabs.mobilenumberlocator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallerLocationTest {
    private Activity screen;
    private EditText number;

    @Before
    public void openFromMain() {
        screen = StartApp.openFromMain(R.id.caller_location);
        number = screen.findViewById(R.id.enterMobileNumber);
    }

    private void lookUp(String digits) {
        number.setText(digits);
        screen.findViewById(R.id.clickButton).performClick();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent tap(int card) {
        screen.findViewById(card).performClick();
        // This returns null when the tap started nothing. It also removes the intent it returns,
        // so each call sees only the intent from this tap.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tenDigitNumberShowsTheCircleAndCompanyOfItsFirstFourDigits() {
        lookUp("9810012345");

        // The region text puts its two parts on two lines, split by a comma and a newline.
        assertEquals("Delhi,\nAirtel", text(R.id.region));
        assertEquals("9810012345", text(R.id.contactNumber));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contact_information).getVisibility());
        assertNull(number.getError());
    }

    @Test
    public void unknownPrefixShowsNotFoundAndTheMapHasNothingToSearch() {
        lookUp("1234567890");

        assertEquals("Not found", text(R.id.region));
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(tap(R.id.card_map));
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyInputHidesTheCardAndOtherLengthsSetTheFieldError() {
        String error = screen.getString(R.string.enter_valid_mobile_number);
        lookUp("");
        assertEquals(screen.getString(R.string.enter_mobilr_number), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.contact_information).getVisibility());
        // Empty input hides the card and also sets the field error, on top of the toast.
        assertEquals(error, number.getError().toString());

        // Eleven digits count as an invalid length. The region stays empty because no look-up
        // result is shown.
        lookUp("98100123456");
        assertEquals(error, number.getError().toString());
        assertEquals("", text(R.id.region));
    }

    @Test
    public void cardsDialMessageAndMapTheLookedUpNumber() {
        assertNull(tap(R.id.card_map));
        // With no look-up done yet, the map toast reads "Not Found" with a capital F. An unknown
        // prefix gives "Not found" instead.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());

        lookUp("9820012345");
        // The call card and the contact card start the same dial intent.
        for (int card : new int[] {R.id.card_call, R.id.card_contact}) {
            Intent dial = tap(card);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(Uri.parse("tel:9820012345"), dial.getData());
        }
        Intent sms = tap(R.id.card_message);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:9820012345"), sms.getData());
        Intent map = tap(R.id.card_map);
        // The map searches for the looked-up place, here Mumbai for 9820012345, and the intent is
        // aimed at the maps app's package.
        assertEquals(Uri.parse("geo:0,0?q=Mumbai"), map.getData());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }
}
