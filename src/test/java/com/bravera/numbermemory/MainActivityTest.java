/*
 * Robolectric tests launch MainActivity from its launcher intent, click Start and Submit, and
 * advance the main looper to check how digits are shown, hidden and checked one at a time. The
 * activity and the two views found in the setup method are shared by the helpers. start() returns
 * the shown digits without spaces, and submit() enters one answer. idle() moves time forward, and
 * submitAll() feeds a whole sequence one digit per submit.
 */
package com.bravera.numbermemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private TextView numbers;
    private EditText answer;

    @Before
    public void openFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bravera.numbermemory");
        // Fails early if the package's launcher entry resolves to any other activity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        numbers = activity.findViewById(R.id.textViewNumbers);
        answer = activity.findViewById(R.id.editTextAnswer);
    }

    private String start() {
        activity.findViewById(R.id.buttonStart).performClick();
        // The view shows each digit followed by a space, so "1 2 3 4 5 " becomes "12345".
        return numbers.getText().toString().replace(" ", "");
    }

    private void submit(String text) {
        answer.setText(text);
        activity.findViewById(R.id.buttonSubmit).performClick();
        // Every submit, right, wrong or ignored, must leave the answer field empty.
        assertEquals("", answer.getText().toString());
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void submitAll(String digits) {
        for (int i = 0; i < digits.length(); i++) {
            // Needs no toast shown yet in the test, which is why callers reset ShadowToast after
            // an expected error toast.
            assertNull(ShadowToast.getTextOfLatestToast());
            submit(digits.substring(i, i + 1));
        }
        assertEquals("Sequence completed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensWithTitleDigitsFieldAndButtons() {
        assertEquals("Number Memory", ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("", numbers.getText().toString());
        assertEquals(View.GONE, numbers.getVisibility());
        // Masking keeps only the class bits, so added input flags don't break the check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, answer.getInputType() & InputType.TYPE_MASK_CLASS);
        assertEquals("Start", ((Button) activity.findViewById(R.id.buttonStart)).getText().toString());
        assertEquals("Submit", ((Button) activity.findViewById(R.id.buttonSubmit)).getText().toString());
    }

    @Test
    public void startShowsFiveDigitsForThreeSeconds() {
        start();
        assertTrue(numbers.getText().toString().matches("([0-9] ){5}"));
        assertEquals(View.VISIBLE, numbers.getVisibility());
        idle(2999);
        assertEquals(View.VISIBLE, numbers.getVisibility());
        idle(1);
        assertEquals(View.GONE, numbers.getVisibility());
    }

    @Test
    public void startAgainBeginsAtTheFirstDigit() {
        // Restarting after one correct digit gives a new sequence, and all five of its digits must
        // be accepted from the first.
        submit(start().substring(0, 1));
        submitAll(start());
    }

    @Test
    public void rightDigitsShowTheSequenceAgainUntilItIsCompleted() {
        String digits = start();
        // The correct digit is entered at 1000 ms, yet the digits stay visible until 4000 ms, so
        // each correct answer restarts the full three-second display.
        idle(1000);
        submit(digits.substring(0, 1));
        assertEquals(View.VISIBLE, numbers.getVisibility());
        idle(2999);
        assertEquals(View.VISIBLE, numbers.getVisibility());
        idle(1);
        assertEquals(View.GONE, numbers.getVisibility());
        for (char digit : digits.substring(1, 4).toCharArray()) {
            submit(String.valueOf(digit));
        }
        idle(3000);
        submit(digits.substring(4));
        assertEquals("Sequence completed!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, numbers.getVisibility());
        // Once the sequence is completed, a further submit shows no new toast.
        submit(digits.substring(0, 1));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void wrongDigitGoesBackToTheFirstWithoutShowingAgain() {
        String digits = start();
        // An eleven-digit entry can never equal one digit.
        submit("99999999999");
        assertEquals("Incorrect! Try again.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        submit(digits.substring(0, 1));
        idle(3000);
        // Adding one modulo ten always gives a different digit, for example 9 becomes 0.
        submit(String.valueOf((digits.charAt(1) - '0' + 1) % 10));
        assertEquals("Incorrect! Try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, numbers.getVisibility());
        ShadowToast.reset();
        // Progress went back to the first digit, so the whole sequence is accepted again.
        submitAll(digits);
    }

    @Test
    public void emptyAnswerAsksForANumberAndSubmitBeforeStartOnlyClears() {
        // Before Start, a digit only clears the field and shows no toast.
        submit("7");
        assertEquals(0, ShadowToast.shownToastCount());
        submit("");
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
    }
}
