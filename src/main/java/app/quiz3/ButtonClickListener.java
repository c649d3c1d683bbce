/*
 * Click listener that closes the float window through its QuizView owner's dispatcher; both
 * branches of the kind switch make the same call, so the kind value never changes the outcome.
 */
package app.quiz3;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final QuizView owner;
    public final int kind;

    public ButtonClickListener(QuizView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                owner.dispatcher.removeFloatWindow();
                break;
            default:
                owner.dispatcher.removeFloatWindow();
        }
    }
}
