/*
 * Serves as a no-argument callback whose behavior depends on kind. Kind 0 reads the string held in
 * the shared MutableState and passes it to GuideViewModel.sendMessage. Any other kind sets that
 * state to true, rewrites the last selected item of the view model's messages list through
 * ListItem.copy, publishes the new list, and then sets sendEnabled to true.
 */
package app.guide;

import androidx.compose.runtime.MutableState;
import app.aichat.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;

public final class GuideActionHandler implements Function0 {

    /**
     * Picks the branch in invoke: 0 sends the text; every other value runs the selection update.
     */
    public final int kind;
    public final GuideViewModel viewModel;
    public final MutableState stateHolder;

    public GuideActionHandler(GuideViewModel guideViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = guideViewModel;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.stateHolder.getValue();
                GuideViewModel.sendMessage(this.viewModel, str);
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(Boolean.valueOf(true));

                GuideViewModel guideViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow messages = guideViewModel.messages;
                // Copies the current list so the StateFlow gets a new instance; setting the same
                // list object again would compare equal and emit nothing.
                ArrayList arrayList = new ArrayList((Collection) messages.getValue());
                // Last selected item, searched from the end
                int i2 = -1;
                for (int i3 = arrayList.size() - 1; -1 < i3; i3--) {
                    if (((ListItem) arrayList.get(i3)).selected) {
                        i2 = i3;
                        break;
                    }
                }
                // i2 is still -1 when the list is empty or no item is selected, and then the list
                // is left as it is.
                if (i2 >= 0) {
                    ListItem listItem = (ListItem) arrayList.get(i2);

                    arrayList.set(i2, ListItem.copy(listItem, 0, 1535));

                    messages.setValue(arrayList);
                }
                // Runs whether or not an item was found, so sending is re-enabled in both cases.
                guideViewModel.sendEnabled.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
        }
    }
}
