/*
 * Runs a digit-memory game on one screen: Start draws a random sequence of single digits and shows
 * it briefly, then the player enters the digits one per Submit. Both buttons share numberSequence
 * and currentIndex, so checking does nothing until Start has run. A correct digit advances the
 * index and shows the sequence again, and a wrong one sends the player back to the first digit.
 */
package com.bravera.numbermemory;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    private TextView textViewTitle;
    private TextView textViewNumbers;
    private EditText editTextAnswer;
    private Button buttonStart;
    private Button buttonSubmit;

    private List<Integer> numberSequence;
    private int sequenceLength = 5; // 初始长度
    private int currentIndex = 0; // 当前要核对的数字索引

    /**
     * Posted on textViewNumbers to hide it, and kept as one instance so displayNumbers can cancel
     * a pending hide with removeCallbacks.
     */
    private final Runnable hideNumbers = new Runnable() {
        @Override
        public void run() {
            textViewNumbers.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        textViewTitle = findViewById(R.id.textViewTitle);
        textViewNumbers = findViewById(R.id.textViewNumbers);
        editTextAnswer = findViewById(R.id.editTextAnswer);
        buttonStart = findViewById(R.id.buttonStart);
        buttonSubmit = findViewById(R.id.buttonSubmit);

        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGame();
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer();
            }
        });
    }

    private void startGame() {
        // Each start draws a new sequence and checks from its first digit again, even in the
        // middle of a game.
        numberSequence = generateNumberSequence(sequenceLength);
        currentIndex = 0; // 重置索引
        displayNumbers();
    }

    private void displayNumbers() {
        StringBuilder displaySequence = new StringBuilder();
        // Digits are joined with a trailing space, so [3, 0, 7] shows as "3 0 7 ".
        for (int number : numberSequence) {
            displaySequence.append(number).append(" ");
        }
        textViewNumbers.setText(displaySequence.toString());
        textViewNumbers.setVisibility(View.VISIBLE);

        // 显示时长只有3秒
        // The three seconds count from the latest showing: a hide still pending is dropped.
        textViewNumbers.removeCallbacks(hideNumbers);
        textViewNumbers.postDelayed(hideNumbers, 3000);
    }

    private List<Integer> generateNumberSequence(int length) {
        List<Integer> sequence = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sequence.add(random.nextInt(10)); // 生成0到9的随机数字
        }
        return sequence;
    }

    private void checkAnswer() {
        String answerStr = editTextAnswer.getText().toString().trim();
        // Blank or whitespace-only input only gets a prompt and leaves the index unchanged.
        if (!answerStr.isEmpty()) {
            int answer;
            try {
                answer = Integer.parseInt(answerStr);
            } catch (NumberFormatException e) {
                answer = -1; // not an int (e.g. too many digits): matches no digit, so it counts as wrong
            }

            // Skips checking before any Start, when the sequence is null, and after completion,
            // when currentIndex equals the size.
            if (numberSequence != null && currentIndex < numberSequence.size()) {
                // 检查当前数字是否正确
                if (answer == numberSequence.get(currentIndex)) {
                    currentIndex++;
                    if (currentIndex == numberSequence.size()) {
                        Toast.makeText(MainActivity.this, "Sequence completed!", Toast.LENGTH_SHORT).show();
                    } else {
                        displayNumbers(); // 重新显示序列
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Incorrect! Try again.", Toast.LENGTH_SHORT).show();
                    // Checking restarts at the first digit of the same sequence without showing it
                    // again.
                    currentIndex = 0; // 重置索引
                }
            }
        } else {
            Toast.makeText(MainActivity.this, "Please enter a number.", Toast.LENGTH_SHORT).show();
        }
        // The field is cleared after every submit, whatever the outcome.
        editTextAnswer.setText("");
    }
}
