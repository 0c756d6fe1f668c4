/*
 * Drives the converter activity Act under Robolectric as a user would, by typing into its numbered
 * fields and clicking its buttons. It then checks field text, the history, stored preferences,
 * started intents and dialogs. open() runs the full create-to-resume setup, so preferences seeded
 * before it are what Act restores. The field groups these tests rely on are: 0 to 2 inches, feet
 * and centimetres; 3 and 4 pounds and kilograms; 5 and 6 miles and kilometres; 7 to 9 feet, inches
 * and a centimetre total.
 */
package net.gardera.ConvertL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.util.Locale;

import app.consent.ConsentFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs of the converter screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ActTest {

    /**
     * m1.c_2.required is static and outlives a single test, so it is cleared after each one;
     * otherwise a test that sets it would change how every later Act starts.
     */
    @After
    public void consentNotRequired() {
        m1.c_2.required = false;
    }

    /**
     * This is the file Act restores from; the keys seen here are et3 for field 3, hst for the
     * history, rvc and rcnt for counters and rvw for the rating click.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Act", 0);
    }

    private static ActivityController<Act> open() {
        return Robolectric.buildActivity(Act.class).setup();
    }

    /** Types into a field as a user does: the field takes the focus, then gets the text. */
    private static void type(Act act, int field, String text) {
        shadowOf(act).setCurrentFocus(act.inputFields[field]);
        act.inputFields[field].setText(text);
    }

    private static String text(Act act, int field) {
        return act.inputFields[field].getText().toString();
    }

    @Test
    public void startShowsRatesAndRestoresFieldsHistoryAndCounters() {
        // With rvc 3 stored, this start gives resumeCount 4, one more for its own resume; rcnt 2
        // ends as adShowCount 1.
        prefs().edit().putString("et3", "7").putString("hst", "1lb=0.5kg").putInt("rvc", 3).putInt("rcnt", 2).commit();
        Act act = open().get();
        assertTrue(act.getApplication() instanceof adoload);
        // tv[0] to tv[3] show centimetres per inch, centimetres per foot, kilograms per pound and
        // kilometres per mile.
        assertEquals("2.54", act.tv[0].getText().toString());
        assertEquals("30.48", act.tv[1].getText().toString());
        assertEquals("0.45359237", act.tv[2].getText().toString());
        assertEquals("1.609344", act.tv[3].getText().toString());
        assertEquals("7", text(act, 3));
        assertEquals("1lb=0.5kg", act.resField.getText().toString());
        assertEquals(4, adoload.resumeCount);
        assertEquals(1, adoload.adShowCount);
    }

    /**
     * An entry in one field rewrites the other two, rounded to one decimal with a trailing .0
     * dropped. 24 in gives 2 ft and 60.96 cm, shown as 61, and 3 ft gives 91.44 cm, shown as 91.4.
     * A zero or empty entry clears the other fields instead of writing 0.
     */
    @Test
    public void lengthFieldsConvertEachWay() {
        Act act = open().get();
        type(act, 0, "24");
        assertEquals("2", text(act, 1));
        assertEquals("61", text(act, 2));
        type(act, 1, "3");
        assertEquals("36", text(act, 0));
        assertEquals("91.4", text(act, 2));
        type(act, 2, "60.96");
        assertEquals("24", text(act, 0));
        assertEquals("2", text(act, 1));
        type(act, 2, "0");
        assertEquals("", text(act, 0));
        assertEquals("", text(act, 1));
        type(act, 1, "");
        assertEquals("", text(act, 2));
    }

    /**
     * Fields 3 and 4 use rate tv[2] and fields 5 and 6 use tv[3], in both directions. 10 lb times
     * 0.45359237 is 4.536, shown as 4.5, and 9 kg divided by that rate is 19.84, shown as 19.8.
     */
    @Test
    public void pairFieldsConvertThroughRatesTwoAndThree() {
        Act act = open().get();
        type(act, 3, "10");
        assertEquals("4.5", text(act, 4));
        type(act, 4, "9");
        assertEquals("19.8", text(act, 3));
        type(act, 5, "10");
        assertEquals("16.1", text(act, 6));
        type(act, 6, "16.09344");
        assertEquals("10", text(act, 5));
    }

    /**
     * 5 ft 10 in is 70 in, and times 2.54 that gives 177.8 cm. Going back, 180 cm is 70.87 in,
     * which splits into 5 ft and 10.87 in, shown as 10.9.
     */
    @Test
    public void feetAndInchesGiveTotalAndTotalSplitsBack() {
        Act act = open().get();
        type(act, 7, "5");
        type(act, 8, "10");
        assertEquals("177.8", text(act, 9));
        type(act, 9, "180");
        assertEquals("5", text(act, 7));
        assertEquals("10.9", text(act, 8));
    }

    /**
     * bt[1] saves the length group as one line of value-unit pairs joined by equals signs, then
     * empties only that group; field 3 keeps its 10.
     */
    @Test
    public void saveButtonRecordsGroupAndClearsIt() {
        Act act = open().get();
        type(act, 0, "24");
        type(act, 3, "10");
        act.bt[1].performClick();
        assertEquals("24in=2ft=61cm\n", act.resField.getText().toString());
        assertEquals("", text(act, 0) + text(act, 1) + text(act, 2));
        assertEquals("10", text(act, 3));
    }

    /**
     * An empty inch field is written as 0, so 5 ft alone gives 60 in and 152.4 cm. The newest line
     * goes on top, and the bt[3] click adds no line.
     */
    @Test
    public void historyLinesForHeightPairsAndEmptyGroups() {
        Act act = open().get();
        type(act, 7, "5");
        act.bt[0].performClick();
        assertEquals("5ft0in=152.4cm\n", act.resField.getText().toString());
        type(act, 3, "10");
        act.bt[2].performClick();
        act.bt[3].performClick();
        assertEquals("10lb=4.5kg\n5ft0in=152.4cm\n", act.resField.getText().toString());
        assertEquals("", text(act, 3) + text(act, 4) + text(act, 7) + text(act, 8) + text(act, 9));
    }

    /**
     * resumeCount reaches 2 because the first Act's one resume is kept and the new start adds one.
     */
    @Test
    public void pauseStoresWhatTheNextStartRestores() {
        ActivityController<Act> first = open();
        type(first.get(), 5, "3");
        first.get().resField.setText("3mi=4.8km\n");
        first.pause().stop().destroy();
        Act act = open().get();
        assertEquals("3", text(act, 5));
        assertEquals("3mi=4.8km\n", act.resField.getText().toString());
        assertEquals(2, adoload.resumeCount);
    }

    /**
     * The +night qualifier applies only to activities built after it, so only the second Act swaps
     * to a dark background with light field text.
     */
    @Test
    public void nightModeSwapsColours() {
        Act day = open().get();
        assertEquals(Color.rgb(238, 238, 238), ((ColorDrawable) day.root.getBackground()).getColor());
        RuntimeEnvironment.setQualifiers("+night");
        Act night = open().get();
        assertEquals(Color.rgb(17, 17, 17), ((ColorDrawable) night.root.getBackground()).getColor());
        assertEquals(Color.rgb(238, 238, 238), night.inputFields[0].getCurrentTextColor());
    }

    /**
     * With rvc 8 stored, this first resume is the ninth, so the button stays hidden, and the next
     * resume is the tenth and shows it. A click stores rvw as true and starts the Play Store
     * intent, and after that the button stays hidden.
     */
    @Test
    public void rateButtonShowsFromTenthResumeAndOpensStore() {
        prefs().edit().putInt("rvc", 8).commit();
        ActivityController<Act> controller = open();
        Act act = controller.get();
        assertEquals(View.GONE, act.rateButton.getVisibility());
        controller.pause().resume();
        assertEquals(View.VISIBLE, act.rateButton.getVisibility());
        act.rateButton.performClick();
        assertTrue(prefs().getBoolean("rvw", false));
        Intent store = shadowOf(act).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=net.gardera.ConvertL", store.getDataString());
        controller.pause().resume();
        assertEquals(View.GONE, act.rateButton.getVisibility());
    }

    /**
     * The shared text is the stored history, a blank line, then the store link.
     */
    @Test
    public void feedbackButtonSharesHistoryWithStoreLink() {
        prefs().edit().putString("hst", "2ft=61cm").commit();
        Act act = open().get();
        act.findViewById(R.id.feedbackButton).performClick();
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("2ft=61cm\n\nhttps://play.google.com/store/apps/details?id=net.gardera.ConvertL",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * With consent not required, the button starts an intent for the policy page. With the flag
     * set, it starts no activity; instead forms.d afterwards holds a non-null reference that
     * differs from the one read before the click.
     */
    @Test
    public void privacyButtonOpensPolicyOrPrivacyForm() {
        Act act = open().get();
        act.findViewById(R.id.catButton).performClick();
        assertEquals("https://app.example/ppx", shadowOf(act).getNextStartedActivity().getDataString());

        m1.c_2.required = true;
        act = open().get();
        m1.k_2 forms = act.consentInformation.c;
        m1.j_2 shown = forms.d.get();
        act.findViewById(R.id.catButton).performClick();
        assertNull(shadowOf(act).getNextStartedActivity());
        assertNotNull(forms.d.get());
        assertNotSame(shown, forms.d.get());
    }

    /**
     * Idling the main looper delivers the rewarded ad's callbacks. The reward copies
     * act.adShowCount into adoload.adShowCount and drops rewardedAd. Each later resume then keeps
     * the banner gone and the button invisible for adShowCount - 1 resumes, and the next resume
     * shows the banner again.
     */
    @Test
    public void rewardedAdRemovesAdsForTheGrantedResumes() {
        ActivityController<Act> controller = open();
        Act act = controller.get();
        assertTrue(act.removeAdsButton.isEnabled());
        act.removeAdsButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove ads", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(" 2 "));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(act.adShowCount, adoload.adShowCount);
        assertNull(act.rewardedAd);
        for (int i = 1; i < act.adShowCount; i++) {
            controller.pause().resume();
            assertEquals(View.GONE, act.adLayout.getVisibility());
            assertEquals(View.INVISIBLE, act.removeAdsButton.getVisibility());
        }
        controller.pause().resume();
        assertEquals(View.VISIBLE, act.adLayout.getVisibility());
    }

    /**
     * At mdpi one dp is one pixel, so the expected minimum height of 61 is the same in both units.
     */
    @Test
    @Config(qualifiers = "w392dp-h800dp-mdpi")
    public void bannerTakesAdaptiveSizeAndUnitId() {
        Act act = open().get();
        assertEquals("ca-app-pub-PUBLISHER_ID/BANNER_AD_UNIT_ID", act.adView.state.adUnitId);
        assertEquals(61, act.adView.getMinimumHeight());
        assertEquals(1, act.adLayout.getChildCount());
        assertEquals(View.VISIBLE, act.adLayout.getVisibility());
    }

    /**
     * Setting the flag before open() sends the start through the consent form, after which the
     * rewarded ad must be loaded and its button enabled.
     */
    @Test
    public void requiredConsentShowsFormThenAdsLoad() {
        m1.c_2.required = true;
        Act act = open().get();
        assertTrue(act.consentInformation.d());
        assertEquals(3, act.consentInformation.b());
        assertTrue(act.consentInformation.a());
        assertNotNull(act.rewardedAd);
        assertTrue(act.removeAdsButton.isEnabled());
    }

    /**
     * Clearing rewardedAd and adsLoading lets the new ConsentFlow's i() start with no ad and no
     * load under way; with consent not required, it must load the ad at once.
     */
    @Test
    public void settledConsentLoadsAdsAtOnce() {
        Act act = open().get();
        act.rewardedAd = null;
        act.adsLoading.set(false);
        new ConsentFlow(act).i();
        assertNotNull(act.rewardedAd);
    }

    /**
     * parseNumber takes a leading minus and a bare leading dot but no separators, and it gives 0
     * for anything it cannot read, a lone sign included. parseLocalizedNumber follows the default
     * locale's symbols. formatRounded keeps one decimal and adds group separators, and -2.35 is
     * expected as -2.3.
     */
    @Test
    public void parsingIgnoresJunkAndLoneSigns() {
        assertEquals(0.5, Act.parseNumber(".5"), 0);
        assertEquals(-2.5, Act.parseNumber("-2.5"), 0);
        for (String zero : new String[] {"", "-", "-.", "abc", "1,5"}) {
            assertEquals(zero, 0, Act.parseNumber(zero), 0);
        }
        Act act = open().get();
        assertEquals(1234.5, act.parseLocalizedNumber("1,234.5"), 0);
        assertEquals(0.5, act.parseLocalizedNumber(".5"), 0);
        assertEquals(0, act.parseLocalizedNumber("-."), 0);
        assertEquals(0, act.parseLocalizedNumber("x"), 0);
        assertEquals("2.3", act.formatRounded(2.345));
        assertEquals("-2.3", act.formatRounded(-2.35));
        assertEquals("1,234.6", act.formatRounded(1234.56));
    }

    /**
     * Under de-DE the dot groups digits and the comma marks decimals, both in parsing and in field
     * text. 30 in is 2.5 ft, shown as 2,5, and 2,5 ft is 76.2 cm, shown as 76,2.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void localizedParsingFollowsLocaleSeparators() {
        Act act = open().get();
        assertEquals(1234.5, act.parseLocalizedNumber("1.234,5"), 0);
        assertEquals(0.5, act.parseLocalizedNumber(",5"), 0);
        type(act, 0, "30");
        assertEquals("2,5", text(act, 1));
        type(act, 1, "2,5");
        assertEquals("76,2", text(act, 2));
        // This locale prints 9999.9 with no group separator, but its group symbol is still ",".
        Locale.setDefault(new Locale("en", "US", "POSIX"));
        assertEquals(1234.5, open().get().parseLocalizedNumber("1,234.5"), 0);
    }
}
