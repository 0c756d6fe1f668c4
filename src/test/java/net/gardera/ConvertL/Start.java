/*
 * Builds Act through its full setup under Robolectric and prints a text snapshot of its screen to
 * standard output. The snapshot covers the application class, the four rate rows, each field's
 * hint and text, the history, each button's label and visibility, and the banner. It asserts
 * nothing, so it passes whenever setup and the view lookups succeed.
 */
package net.gardera.ConvertL;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on Robolectric, its host here: opens the application and Act as a phone does
 * and prints what the screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Act act = Robolectric.buildActivity(Act.class).setup().get();
        StringBuilder screen = new StringBuilder("Application: " + act.getApplication().getClass().getName() + "\n");
        for (int i = 0; i < 4; i++) {
            // Row i prints tv[i] directly followed by tv[i + 4], so tv must hold at least eight
            // views.
            screen.append("rate ").append(i).append(": ").append(act.tv[i].getText()).append(act.tv[i + 4].getText()).append('\n');
        }
        for (int i = 0; i < act.etCount; i++) {
            screen.append("field ").append(i).append(" [").append(act.inputFields[i].getHint()).append("]: ")
                    .append(act.inputFields[i].getText()).append('\n');
        }
        screen.append("history: ").append(act.resField.getText()).append('\n');
        // Each id must name a Button in Act's layout, or the assignment below throws
        // ClassCastException. A visibility other than VISIBLE prints as hidden.
        int[] buttons = {R.id.bt0, R.id.bt1, R.id.bt2, R.id.bt3, R.id.catButton, R.id.RateButton, R.id.removeAdsButton};
        for (int id : buttons) {
            Button button = act.findViewById(id);
            screen.append("button ").append(act.getResources().getResourceEntryName(id)).append(" \"").append(button.getText())
                    .append("\": ").append(button.getVisibility() == View.VISIBLE ? "shown" : "hidden").append('\n');
        }
        screen.append("button feedbackButton (share): ")
                .append(act.findViewById(R.id.feedbackButton).getVisibility() == View.VISIBLE ? "shown" : "hidden").append('\n');
        screen.append("banner: ").append(act.adLayout.getVisibility() == View.VISIBLE ? "shown" : "hidden").append('\n');
        System.out.print(screen);
    }
}
