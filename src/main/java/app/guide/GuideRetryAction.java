/*
 * Serves as a callback that resubmits text for the message at index. Both kinds do nothing unless
 * sendEnabled is true and index lies inside the current messages list. Kind 0 handles items of
 * kind 4 or 5: it takes the text of the nearest earlier kind-1 item, or the item's fallbackText.
 * If the user is premium or quota remains, the item is removed and requestAnswer is called.
 * Otherwise the item becomes a kind-7 item, the status is set to QuotaExhausted, and pending work
 * starts. Other kinds retry a kind-7 item only when an earlier kind-1 item exists.
 */
package app.guide;

import app.aichat.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;

public final class GuideRetryAction implements Function0 {

    public final int index;
    public final GuideViewModel viewModel;
    public final int kind;

    public GuideRetryAction(GuideViewModel guideViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = guideViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GuideViewModel guideViewModel = this.viewModel;
                // A tap while sendEnabled is false does nothing at all, not even a change to the
                // list.
                if (((Boolean) guideViewModel.sendEnabled.getValue()).booleanValue()) {

                    kotlinx.coroutines.flow.MutableStateFlow messages = guideViewModel.messages;
                    ArrayList arrayList2 = new ArrayList((Collection) messages.getValue());
                    int i4 = this.index;
                    // Guards against an index that no longer fits the list, for example index 3 on
                    // a list of 3 items.
                    if (i4 >= 0 && i4 < arrayList2.size()) {
                        ListItem listItem = (ListItem) arrayList2.get(i4);
                        int i5 = listItem.kind;
                        if (i5 == 4 || i5 == 5) {
                            // Nearest earlier item of kind 1
                            Integer num = null;
                            for (int i6 = i4 - 1; i6 >= 0; i6--) {
                                if (((ListItem) arrayList2.get(i6)).kind == 1) {
                                    num = i6;
                                    break;
                                }
                            }
                            // Example: for items [kind 1 "a", kind 4] at index 1, str is "a"; for
                            // [kind 4] alone, the item's own fallbackText is used.
                            String str = num != null ? ((ListItem) arrayList2.get(num.intValue())).text : listItem.fallbackText;
                            if (!Gb.g_2.l1(str)) {
                                // Premium users skip the quota check; everyone else needs
                                // remaining() above 0.
                                if (((Boolean) guideViewModel.isPremium.getValue()).booleanValue() || guideViewModel.quotaStore.remaining() > 0) {
                                    androidx.work.A_2.k0(guideViewModel.getAppContext(), "guide_retry_click", null);
                                    // The item is removed and the shorter list is published before
                                    // requestAnswer receives i4, which now refers to the slot the
                                    // removed item held.
                                    arrayList2.remove(i4);
                                    messages.setValue(arrayList2);
                                    guideViewModel.requestAnswer(i4, str);
                                } else {
                                    // The item is replaced rather than removed, and the new item
                                    // has kind 7, which is what the default branch accepts, so a
                                    // later retry at this index goes through there.
                                    arrayList2.set(i4, new ListItem(7, 0, "", null, 0, str, null, false, 2010));
                                    messages.setValue(arrayList2);
                                    guideViewModel.status.setValue(GuideStatus.QuotaExhausted.INSTANCE);
                                    guideViewModel.startPendingWork();
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                GuideViewModel guideViewModel2 = this.viewModel;
                if (((Boolean) guideViewModel2.sendEnabled.getValue()).booleanValue()) {

                    kotlinx.coroutines.flow.MutableStateFlow messages2 = guideViewModel2.messages;
                    ArrayList arrayList3 = new ArrayList((Collection) messages2.getValue());
                    int i7 = this.index;
                    // Only kind-7 items qualify here. Unlike kind 0, there is no fallback text and
                    // no quota check, so without an earlier kind-1 item nothing changes.
                    if (i7 >= 0 && i7 < arrayList3.size() && ((ListItem) arrayList3.get(i7)).kind == 7) {

                        // Nearest earlier item of kind 1
                        Integer num2 = null;
                        for (int i8 = i7 - 1; i8 >= 0; i8--) {
                            if (((ListItem) arrayList3.get(i8)).kind == 1) {
                                num2 = i8;
                                break;
                            }
                        }
                        if (num2 != null) {
                            String str2 = ((ListItem) arrayList3.get(num2.intValue())).text;
                            arrayList3.remove(i7);
                            messages2.setValue(arrayList3);
                            guideViewModel2.requestAnswer(i7, str2);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
