package com.bravera.numbermemory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private TextView numbers;
    private EditText answer;

    @Before
    public void openFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bravera.numbermemory");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        numbers = activity.findViewById(R.id.textViewNumbers);
        answer = activity.findViewById(R.id.editTextAnswer);
    }

    @Test
    public void opensWithTitleDigitsFieldAndButtons() {
        assertEquals("Number Memory", ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("", numbers.getText().toString());
        assertEquals(View.GONE, numbers.getVisibility());
        assertEquals(InputType.TYPE_CLASS_NUMBER, answer.getInputType() & InputType.TYPE_MASK_CLASS);
        assertEquals("Start", ((Button) activity.findViewById(R.id.buttonStart)).getText().toString());
        assertEquals("Submit", ((Button) activity.findViewById(R.id.buttonSubmit)).getText().toString());
    }
}
