/*
 * Click listener for a quiz answer that logs the click and opens the float window for the answer
 * and question indexes it was built with. The kind value picks both the flag given to
 * QuizView.logClick and the second launchFloatWindow argument. Kinds 0 to 2 log true and pass -1,
 * 0 and 1, kinds 3 to 6 log false and pass -1, 0, 1 and 2, and any other kind logs false and
 * passes 3.
 */
package app.quiz3;

import android.view.View;

public final class QuizAnswerClickListener implements View.OnClickListener {
    public final QuizView owner;
    public final int kind, answerIndex, questionIndex;

    /**
     * The parameter order differs from the field order: answerIndex and questionIndex come first
     * and kind comes last.
     */
    public QuizAnswerClickListener(QuizView owner, int answerIndex, int questionIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.answerIndex = answerIndex;
        this.questionIndex = questionIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                QuizView.logClick(true);
                // Every branch passes the source from_quiz and varies only in the second argument
                // and the log flag.
                owner.dispatcher.launchFloatWindow(answerIndex, -1,
                        questionIndex, "from_quiz");
                break;

            case 1:
                QuizView.logClick(true);
                owner.dispatcher.launchFloatWindow(answerIndex, 0,
                        questionIndex, "from_quiz");
                break;

            case 2:
                QuizView.logClick(true);
                owner.dispatcher.launchFloatWindow(answerIndex, 1,
                        questionIndex, "from_quiz");
                break;

            case 3:
                QuizView.logClick(false);
                owner.dispatcher.launchFloatWindow(answerIndex, -1,
                        questionIndex, "from_quiz");
                break;

            case 4:
                QuizView.logClick(false);
                owner.dispatcher.launchFloatWindow(answerIndex, 0,
                        questionIndex, "from_quiz");
                break;

            case 5:
                QuizView.logClick(false);
                owner.dispatcher.launchFloatWindow(answerIndex, 1,
                        questionIndex, "from_quiz");
                break;

            case 6:
                QuizView.logClick(false);
                owner.dispatcher.launchFloatWindow(answerIndex, 2,
                        questionIndex, "from_quiz");
                break;

            // Any kind above 6, and any negative kind, lands here; for example, kind 7 logs false
            // and passes 3.
            default:
                QuizView.logClick(false);
                owner.dispatcher.launchFloatWindow(answerIndex, 3,
                        questionIndex, "from_quiz");
                break;
        }
    }
}
