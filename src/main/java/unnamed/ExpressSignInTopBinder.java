/*
 * Wires the top of an express sign-in view: a click handler on one child view, and a legal text
 * whose terms and privacy phrases become tappable links. The full text comes from a template
 * resource formatted with the two phrase strings. Each phrase is then found in that text and
 * covered by a clickable span, which appHelper wraps under its own analytics label.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.area120.paperwork.android.accounts.firstparty.ExpressSignInTopView;

public final class ExpressSignInTopBinder {
  public ExpressSignInTopBinder(AppHelper appHelper, ExpressSignInTopView view) {
    Context context = view.getContext();
    view.findViewById(2131427447).setOnClickListener(appHelper.wrapClickListener(new DialogClickListener(context, 2), "Click example studio"));
    String termsText = context.getString(2132083273);
    String privacyText = context.getString(2132083194);
    String fullText = context.getString(2132083272, termsText, privacyText);
    SpannableStringBuilder contentLegalese = new SpannableStringBuilder(fullText);
    addLinkSpan(appHelper, fullText, contentLegalese, termsText, "https://policies.google.com/terms", "Click terms");
    addLinkSpan(appHelper, fullText, contentLegalese, privacyText, "https://policies.google.com/privacy", "Click privacy");
    TextView legaleseTextView = view.findViewById(2131428278);
    legaleseTextView.setText(contentLegalese);
    // Taps on ClickableSpans only reach their handlers when LinkMovementMethod is set, so without
    // this line the links would do nothing.
    legaleseTextView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private static void addLinkSpan(
      AppHelper appHelper,
      String fullText,
      SpannableStringBuilder contentLegalese,
      String span,
      String link,
      String analyticsId) {
    // Only the first occurrence of the phrase gets a link, and the span flag 0 sets no extra
    // span-extension behaviour.
    int spanStart = fullText.indexOf(span);
    contentLegalese.setSpan(
        appHelper.wrapClickableSpan(new LinkClickListener(link), analyticsId),
        spanStart,
        spanStart + span.length(),
        0);
  }

  /**
   * Calls Throwable.addSuppressed through reflection and ignores any exception from looking up or
   * invoking it.
   */
  public static void addSuppressed(Throwable thrown, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(thrown, suppressed);
    } catch (Exception e) {
      // Suppression is best-effort; failures are ignored.
    }
  }
}
