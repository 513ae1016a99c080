package co.evmetec.sdk;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Applies a span to every case-insensitive match of a regex inside a TextView's current text, then
 * replaces that text with the styled copy.
 */
public class LoginUtil {
    public static void boldeningPattern(TextView textView, String pattern) {
        setSpanOnMatchingText(textView, pattern, new StyleSpan(Typeface.BOLD));
    }

    public static void highlightPattern(TextView textView, String pattern, int color) {
        setSpanOnMatchingText(textView, pattern, new ForegroundColorSpan(color));
    }

    /**
     * @param input is the string we need to keep only the numbers.
     * @return return the input with only the numbers.
     */
    public static String onlyNumbers(String input) {
        // Drops every character that is not an ASCII digit, so "+972-50" becomes "97250" and input
        // with no digits becomes "".
        return input.replaceAll("[^0-9]", "");
    }

    private static void setSpanOnMatchingText(TextView textView, String pattern, CharacterStyle characterStyle) {
        CharSequence text = textView.getText();
        Spannable spannable = new SpannableString(text);
        // Both the pattern and the text are lower-cased so matching ignores case. pattern is compiled
        // as a regex, so "." or "+" keep their regex meaning.
        Matcher matcher = Pattern.compile(pattern.toLowerCase()).matcher(text.toString().toLowerCase());
        while (matcher.find()) {
            // wrap gives each match its own span object, because setting the same object again on
            // a Spannable moves it instead of adding another.
            spannable.setSpan(CharacterStyle.wrap(characterStyle), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
