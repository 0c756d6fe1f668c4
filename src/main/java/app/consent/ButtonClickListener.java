/*
 * Handles clicks on the converter screen, one listener per button, with the behaviour chosen by
 * the mode given at construction. Modes 0, 1, 2 and any value above 6 record a conversion through
 * appendConversion and then empty one group of input fields. Mode 3 runs a request chain when
 * consentInformation.b() is 3 and otherwise opens siteUrl. Mode 4 opens the store page, mode 5
 * shows the remove-ads dialog and mode 6 shares the result text. A missing target activity ends
 * the click silently.
 */
package app.consent;

import F0.M0_2;

import I.o_2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.E_2;

import com.google.android.gms.internal.ads.Ve;

import m1.c_2;
import m1.k_2;
import m1.J_2;
import m1.O_2;
import m1.v_2;
import m1.w;

import net.gardera.ConvertL.Act;
import net.gardera.ConvertL.R;

public final class ButtonClickListener implements View.OnClickListener {

    public final Act activity;
    public final int mode;

    public ButtonClickListener(Act activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The index given to appendConversion is the first field of the group being cleared: 0 for
        // fields 0–2, 3 for 3–4, 5 for 5–6 and 7 for 7–9, the same groups ConversionWatcher links.
        switch (mode) {
            case 0:
                activity.appendConversion(0);
                activity.inputFields[0].setText("");
                activity.inputFields[1].setText("");
                activity.inputFields[2].setText("");
                return;
            case 1:
                activity.appendConversion(3);
                activity.inputFields[3].setText("");
                activity.inputFields[4].setText("");
                return;
            case 2:
                activity.appendConversion(5);
                activity.inputFields[5].setText("");
                activity.inputFields[6].setText("");
                return;
            case 3:
                Act a = activity;
                // Any b() value other than 3 skips this block and opens siteUrl instead.
                if (a.consentInformation.b() == 3) {
                    DoneCallback callback = new DoneCallback();
                    k_2 loader = (k_2) ((J_2) c_2.c(a).l).a_4();
                    loader.getClass();
                    w.a();
                    O_2 info = (O_2) ((J_2) c_2.c(a).n).a_4();
                    // Every outcome posts an o_2 holding the same DoneCallback through w.a with
                    // its own code: 1 for null info, 3 when info.b() is 2, 4 when loader.d is
                    // empty, and 2 on the retry path.
                    if (info == null) {
                        w.a.post(new o_2(callback, 1));
                    } else if (info.c.c.get() != null || info.b() == 2) {
                        if (info.b() == 2) {
                            w.a.post(new o_2(callback, 3));
                        } else {
                            m1.j_2 ref = (m1.j_2) loader.d.get();
                            if (ref == null) {
                                w.a.post(new o_2(callback, 4));
                            } else {
                                // With a value present, the callback goes to it and a task built
                                // from the loader is queued on loader.b.
                                ref.a(a, callback);
                                M0_2 gate = new M0_2(25, loader);
                                loader.b.execute(gate);
                            }
                        }
                    } else {
                        // Code 2 is posted before the retry decision, so it is sent whether or not
                        // the retry runs.
                        w.a.post(new o_2(callback, 2));
                        if (info.d()) {
                            boolean inProgress;
                            synchronized (info.e) {
                                inProgress = info.g;
                            }
                            // The retry runs only when info.d() is true and the flag read under
                            // info.e is false; it then calls info.c(true), submits the task to
                            // creds.j and returns without logging.
                            if (!inProgress) {
                                info.c(true);
                                E_2 owner = info.h;
                                h0.j_2 successListener = new h0.j_2(26, info);
                                s0.f_2 failureListener = new s0.f_2(22, info);
                                c_2 creds = info.b;
                                creds.getClass();
                                Ve vr = new Ve(creds, a, owner, successListener, failureListener);
                                ((v_2) creds.j).execute(vr);
                                return;
                            }
                        }
                        // Reached when the retry is skipped; the warning reports both conditions
                        // behind that.
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + info.d() + ", retryRequestIsInProgress=" + info.e());
                    }
                    return;
                }
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.siteUrl)));
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            case 4:
                Act a2 = activity;
                // The rvw flag is committed before the store is opened, so it stays set even if
                // launching fails.
                a2.prefsEditor.putBoolean("rvw", true);
                a2.prefsEditor.commit();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                // Limiting the intent to that package makes startActivity throw
                // ActivityNotFoundException when the app is absent instead of falling back
                // elsewhere; the exception is swallowed.
                intent.setPackage("com.android.vending");
                try {
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException ex) {
                    return;
                }
            case 5:
                final Act a3 = activity;
                // The message shows adShowCount minus one, so a count of 3 displays 2; only the
                // positive button acts, through DialogOkListener, while the negative one just
                // closes the dialog.
                new AlertDialog.Builder(a3)
                        .setTitle(a3.getString(R.string.remove_ads_title))
                        .setMessage(a3.getString(R.string.remove_ads_message_start) + " "
                                + ((a3.adShowCount - 1) + " ") + a3.getString(R.string.remove_ads_message_end))
                        .setPositiveButton(a3.getString(R.string.remove_ads_ok), new DialogOkListener(a3))
                        .setNegativeButton(a3.getString(R.string.remove_ads_cancel), null)
                        .show();
                return;
            case 6:
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                Act a4 = activity;
                // Shares the current resField text, a blank line and the store page address built
                // from the package name.
                intent2.putExtra("android.intent.extra.TEXT",
                        a4.resField.getText().toString() + "\n\nhttps://play.google.com/store/apps/details?id=" + a4.getPackageName());
                intent2.setType("text/plain");
                try {
                    activity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            // Every mode not handled above, 7 included, clears the last group, fields 7 to 9.
            default:
                activity.appendConversion(7);
                activity.inputFields[7].setText("");
                activity.inputFields[8].setText("");
                activity.inputFields[9].setText("");
                return;
        }
    }
}
