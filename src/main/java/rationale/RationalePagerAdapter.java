/*
 * Supplies a ViewPager2 with one RationaleFragment per rationale message, and each fragment
 * receives its message through its arguments bundle.
 */
package rationale;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage;
import com.bravirex.sdk_components.feature.videokyc.fragment.RationaleFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.TuplesKt;

public final class RationalePagerAdapter extends FragmentStateAdapter {
    /**
     * Held without copying; both the page count and the message for each page come from this list.
     */
    private final List<RationaleMessage> messages;

    public RationalePagerAdapter(Fragment fragment, List<RationaleMessage> messageList) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        this.messages = messageList;
    }

    @Override
    // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // position comes from ViewPager2 and stays below getItemCount. Passing the message as
        // arguments rather than through a constructor lets the framework recreate the fragment
        // with the same message.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(TuplesKt.to("rationaleMessageFragmentArgument", this.messages.get(position)));
        Fragment rationaleFragment = new RationaleFragment();
        rationaleFragment.setArguments(bundle);
        return rationaleFragment;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }
}
