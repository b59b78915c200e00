/*
 * Shows up to two stored stories as a vertical list in which tapping a row's photo expands or
 * collapses that row's text with a height animation. onAttach loads the stories, builds the
 * adapter and derives the photo height from the main pager's height. onCreateView wires the list.
 * Taps reach a gesture detector through an item touch listener that never consumes events. A
 * confirmed tap on a photo runs switchContent, which chains two one-second animators held in one
 * shared field, so new toggles are refused until both have finished. A link button opens the story
 * website in StoryWebActivity.
 */
package com.tordera.brandapp.controllers.story;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.MainActivity;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.data.dao.AppRecordDAO;
import com.tordera.brandapp.data.models.Story;
import com.tordera.brandapp.databinding.FragmentStoryListBinding;
import com.tordera.brandapp.databinding.StoryListItemBinding;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.helpers.ViewHelper;
import com.tordera.brandapp.views.LinearLayoutColorDivider;

import java.util.ArrayList;
import java.util.List;

public class StoryListFragment extends PageFragment {
    private static final String TAG = StoryListFragment.class.getSimpleName();
    /**
     * Height in pixels of each row's photo area, which is also the full height of its shadow
     * overlay; it stays 0 while the pager height is not yet known.
     */
    private int storyPhotoHeight;
    /**
     * A quarter of storyPhotoHeight: the height the shadow shrinks to while a row's text is open.
     */
    private int storyPhotoShadowHeight;

    /**
     * The adapter reads this same list, so it must be filled before any rows are created.
     */
    private List<Story> mStoryDataSet = new ArrayList<>();
    private FragmentStoryListBinding binding;
    private GestureDetectorCompat gestureDetector;
    private StoryAdapter adapter;
    /**
     * Holds whichever animator was started last, content or shadow; switchContent checks it to
     * refuse overlapping toggles.
     */
    private ValueAnimator valueAnimator;

    public static StoryListFragment newInstance() {
        return new StoryListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Loading here, before onCreateView, means the adapter already holds its data when the
        // list first gets it.
        mStoryDataSet.addAll(getStoryDataSet(AppRecordDAO.getAllStories(context)));
        adapter = new StoryAdapter(getContext(), mStoryDataSet);
        calculateStoryPhotoHeight();
    }

    private void calculateStoryPhotoHeight() {
        int marginHeight = (getResources().getDimensionPixelSize(R.dimen.story_line_height) * 2);
        // Two divider lines are subtracted from the pager height and the rest is split in half, so
        // two photo areas fill the page. For example, a 1000 px pager with 2 px lines gives (1000
        // - 4) / 2 = 498 px and a 124 px shadow. A negative result is clamped to 0.
        storyPhotoHeight = Math.max(0, (ViewHelper.getMainViewPagerHeight((MainActivity) getActivity()) - marginHeight) / 2);
        storyPhotoShadowHeight = storyPhotoHeight / 4;
        // The adapter ignores 0, so it keeps any earlier height until a real one is measured.
        adapter.setStoryPhotoHeight(storyPhotoHeight);
    }

    private List<Story> getStoryDataSet(List<Story> stories) {
        final int MAX_STORY_COUNT_ON_DEV = 2;
        List<Story> dataSet = new ArrayList<>();

        int count = 0;
        // Copies at most the first two stories, in order; fewer stories give a shorter list and an
        // empty input gives an empty list.
        while (count < stories.size() && count < MAX_STORY_COUNT_ON_DEV) {
            dataSet.add(stories.get(count));
            count++;
        }

        return dataSet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoryListBinding.inflate(inflater, container, false);
        binding.setLinkButtonImageTint(ContextCompat.getColorStateList(getContext(), R.color.story_link_button_selector));
        binding.setLinkButtonClickListener(buildLinkButtonClickListener());

        // The detector must exist before setRecyclerView installs the touch listener that feeds
        // it.
        setGestureDetector();

        setRecyclerView();

        return binding.getRoot();
    }

    private View.OnClickListener buildLinkButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoStoryWebActivity();
            }
        };
    }

    private void gotoStoryWebActivity() {
        Intent intent = new Intent(getActivity(), StoryWebActivity.class);
        // The address comes from the story_website string resource and is passed under
        // StoryWebActivity.URL.
        intent.putExtra(StoryWebActivity.URL, getString(R.string.story_website));

        ActivityCompat.startActivity(getActivity(), intent, null);
    }

    private void setGestureDetector() {
        gestureDetector = new GestureDetectorCompat(getContext(), getGestureListener());
    }

    private GestureDetector.OnGestureListener getGestureListener() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // First the row under the tap is found, then the child inside that row, using
                // coordinates shifted into the row's own frame; a tap between rows falls through
                // unchanged.
                View view = binding.storyList.findChildViewUnder(e.getX(), e.getY());
                if (view == null) {
                    return super.onSingleTapConfirmed(e);
                }
                ViewGroup parent = (ViewGroup) view;
                view = ViewHelper.findChildViewUnder(parent, e.getX() - parent.getLeft(), e.getY() - parent.getTop());
                // The row's layout position lets switchContent tell whether this is the last
                // story.
                int index = binding.storyList.getChildLayoutPosition(parent);

                // Only taps on the photo area toggle the text; taps elsewhere in the row do
                // nothing here.
                if (view.getId() == R.id.storyPhotoLayout) {
                    switchContent(parent, index);
                }

                return super.onSingleTapConfirmed(e);
            }
        };
    }

    private void switchContent(View view, int position) {
        StoryListItemBinding binding = getStoryListItemBinding(view);
        FrameLayout storyContent = binding.storyContentLayout;
        // Other attached rows collapse at once without animation, and this happens even when the
        // running-animation check below then skips the tapped row.
        hideOtherContentText(view);

        // Because valueAnimator is reassigned for the shadow step, this blocks toggles for the
        // whole open or close sequence of about two seconds.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            return;
        }

        if (storyContent.getVisibility() == View.GONE) {
            // The last item gets a temporary footer so its expanded content can be scrolled into view
            if (position == mStoryDataSet.size() - 1) {
                StoryListItemBinding footerBinding = StoryListItemBinding.inflate(LayoutInflater.from(getContext()), this.binding.storyList, false);
                // The footer is a spare row whose height equals the measured text height, giving
                // the list room to scroll the expanding last row upward; it is removed once the
                // opening finishes.
                footerBinding.getRoot().getLayoutParams().height = ViewHelper.calculateViewHeight(binding.storyContentText);
                adapter.addFooterBinding(footerBinding);
            }

            // Scrolling by the row's current y offset brings its top edge to the top of the list.
            this.binding.storyList.smoothScrollBy(0, (int) ViewCompat.getY(view));

            showView(binding);

        } else {
            this.binding.storyList.smoothScrollBy(0, (int) ViewCompat.getY(view));
            hideView(binding);
        }
    }

    private StoryListItemBinding getStoryListItemBinding(View view) {
        // Works only for views that are direct children of storyList, since only their holders
        // carry the row binding.
        return ((StoryAdapter.ViewHolder) binding.storyList.getChildViewHolder(view)).binding;
    }

    private void hideOtherContentText(View view) {
        // Only children currently attached to the list are visited.
        for (int x = 0; x < binding.storyList.getChildCount(); x++) {
            View storyItem = binding.storyList.getChildAt(x);

            if (storyItem == view) {
                continue;
            }

            StoryListItemBinding binding = getStoryListItemBinding(storyItem);
            hideStoryContentLayout(binding);
        }
    }

    private void hideStoryContentLayout(StoryListItemBinding binding) {
        // The shadow is reset to the full photo height so that a collapsed row looks like one that
        // was never opened.
        setStoryPhotoShadow(binding, storyPhotoHeight);
        binding.storyContentLayout.setVisibility(View.GONE);
    }

    private void showView(final StoryListItemBinding binding) {
        final FrameLayout storyContent = binding.storyContentLayout;
        // Animates from 0 to the content's measured height over 1000 ms; visibility is switched on
        // in the start callback, so the layout first appears at height 0.
        valueAnimator = ValueAnimator.ofInt(0, ViewHelper.calculateViewHeight(storyContent));
        valueAnimator.setTarget(storyContent);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(buildUpdateHeightListener(storyContent));
        valueAnimator.addListener(buildShowAnimatorListener(binding));
        valueAnimator.start();
    }

    /**
     * On each frame, writes the animator's current int into the height of every given view and
     * reapplies the params so the view is laid out again.
     */
    private ValueAnimator.AnimatorUpdateListener buildUpdateHeightListener(final View... views) {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for (View view : views) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = (int) animation.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                }
            }
        };
    }

    private Animator.AnimatorListener buildShowAnimatorListener(final StoryListItemBinding binding) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.storyContentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Opening runs in two steps: the text grows first, then the shadow shrinks.
                shrinkStoryPhotoShadow(binding);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    private void shrinkStoryPhotoShadow(StoryListItemBinding binding) {
        // The footer is needed only while the last row is opening, so it is removed before the
        // shadow step.
        this.adapter.removeFooterView(this.binding.storyList);

        final View storyPhotoShadow = binding.storyPhotoShadow;

        // The shadow shrinks from the full photo height to a quarter of it, for example from 498
        // px to 124 px.
        valueAnimator = ValueAnimator.ofInt(storyPhotoHeight, storyPhotoShadowHeight);
        valueAnimator.setTarget(storyPhotoShadow);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(buildUpdateHeightListener(storyPhotoShadow));
        valueAnimator.start();
    }

    private void setStoryPhotoShadow(StoryListItemBinding binding, int heightValue) {
        ViewGroup.LayoutParams shadowParams = binding.storyPhotoShadow.getLayoutParams();
        shadowParams.height = heightValue;
        binding.storyPhotoShadow.setLayoutParams(shadowParams);
    }

    private void hideView(final StoryListItemBinding binding) {
        final FrameLayout storyContent = binding.storyContentLayout;
        // Closing reverses the order: the text shrinks to 0 first, and only when that ends is it
        // hidden and the shadow grown back.
        valueAnimator = ValueAnimator.ofInt(ViewHelper.calculateViewHeight(storyContent), 0);
        valueAnimator.setTarget(storyContent);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(buildUpdateHeightListener(storyContent));
        valueAnimator.addListener(buildHideAnimatorListener(binding));
        valueAnimator.start();
    }

    private Animator.AnimatorListener buildHideAnimatorListener(final StoryListItemBinding binding) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                expandStoryPhotoShadow(binding);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    private void expandStoryPhotoShadow(StoryListItemBinding binding) {
        // The layout is hidden here rather than at the start so the collapsing text stays visible
        // during its animation.
        binding.storyContentLayout.setVisibility(View.GONE);

        final View storyPhotoShadow = binding.storyPhotoShadow;
        // The shadow grows back from a quarter of the photo height to the full height, undoing
        // shrinkStoryPhotoShadow.
        valueAnimator = ValueAnimator.ofInt(storyPhotoShadowHeight, storyPhotoHeight);
        valueAnimator.setTarget(storyPhotoShadow);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(buildUpdateHeightListener(storyPhotoShadow));
        valueAnimator.start();
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.storyList.setLayoutManager(layoutManager);
        // The divider uses the same story_line_height dimension that calculateStoryPhotoHeight
        // subtracts twice.
        binding.storyList.addItemDecoration(buildItemDecoration());
        binding.storyList.setAdapter(adapter);
        binding.storyList.addOnItemTouchListener(getListItemTouchListener());
    }

    private RecyclerView.ItemDecoration buildItemDecoration() {
        return new LinearLayoutColorDivider(getContext(), R.color.story_line, R.dimen.story_line_height, DividerItemDecoration.VERTICAL);
    }

    private RecyclerView.OnItemTouchListener getListItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, final MotionEvent e) {

                // Every touch event goes to the detector so it can recognise confirmed single
                // taps; returning false keeps scrolling and the rows' own clicks working.
                gestureDetector.onTouchEvent(e);

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recomputed in case the pager height was still 0 when the fragment attached.
        if (storyPhotoHeight == 0) {
            calculateStoryPhotoHeight();
        }
        // A rebuilt screen's pager is measured only after it resumes: measure then and make the rows anew.
        if (storyPhotoHeight == 0) {
            // Setting the adapter again makes the list create new holders, which pick up the new
            // photo height in onCreateViewHolder.
            binding.storyList.post(() -> {
                calculateStoryPhotoHeight();
                binding.storyList.setAdapter(adapter);
            });
        }
    }

    /**
     * Binds stories to rows and can append one extra footer row after them; the footer is a
     * binding handed in by the fragment, not one built from story data.
     */
    private static class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.ViewHolder> {
        private static final int NORMAL = 1;
        private static final int FOOTER = 2;

        private final List<Story> dataSet;
        private final LayoutInflater inflater;
        private final Context context;
        /**
         * Non-null only while a footer row exists; its presence adds one to the item count and
         * makes the last position the footer type.
         */
        private StoryListItemBinding mFooterBinding;
        private int storyPhotoHeight;

        StoryAdapter(Context context, List<Story> dataSet) {
            this.context = context;
            this.dataSet = dataSet;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A footer-type request reuses the supplied footer binding; every other row is
            // inflated fresh.
            StoryListItemBinding binding = mFooterBinding != null && viewType == FOOTER
                    ? mFooterBinding :
                    StoryListItemBinding.inflate(inflater, parent, false);
            // The photo area height is fixed when a holder is created, so a later height change
            // needs new holders.
            binding.storyPhotoLayout.getLayoutParams().height = storyPhotoHeight;

            ViewHolder viewHolder = new ViewHolder(binding);
            viewHolder.viewType = viewType;

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer has no story behind it, so it is left unbound.
            if (getItemViewType(position) == FOOTER) {
                return;
            }

            // Rows read story fields through StoryProxy by data binding.
            holder.binding.setStoryProxy(new StoryProxy(dataSet.get(position)));

            setTextView(holder.binding);
        }

        private void setTextView(StoryListItemBinding binding) {
            // English gets 18 sp and 12 sp text with 8 dp line spacing; other languages get 20 sp
            // and 16 sp with 10 dp. The typeface is chosen by the "EN" or "CH" key.
            binding.storyNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypefaceHelper.isEnLanguage(context) ? 18 : 20);
            binding.storyContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypefaceHelper.isEnLanguage(context) ? 12 : 16);
            binding.storyContentText.setLineSpacing(TypefaceHelper.isEnLanguage(context) ? DrawableHelper.getDipValue(context, 8) : DrawableHelper.getDipValue(context, 10), 1);
            TypefaceHelper.setTypefaceByTextView(binding.storyNameText, TypefaceHelper.isEnLanguage(context) ? "EN" : "CH");
            TypefaceHelper.setTypefaceByTextView(binding.storyContentText, TypefaceHelper.isEnLanguage(context) ? "EN" : "CH");
        }

        @Override
        public int getItemCount() {
            // For example, two stories plus a footer give 3 items, with the footer at position 2.
            return dataSet.size() + (mFooterBinding != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (mFooterBinding == null) {
                return NORMAL;
            }

            return position == getItemCount() - 1 ? FOOTER : NORMAL;
        }

        StoryListItemBinding getFooterBinding() {
            return mFooterBinding;
        }

        void addFooterBinding(StoryListItemBinding binding) {
            mFooterBinding = binding;
            // The footer is already counted, so getItemCount() - 1 is its new position.
            notifyItemInserted(getItemCount() - 1);
        }

        void removeFooterView(RecyclerView recyclerView) {
            if (getFooterBinding() == null) {
                return;
            }

            // The position is read before the footer is cleared, and a removal is reported only
            // when that position lies past the last story.
            int position = recyclerView.getChildLayoutPosition(getFooterBinding().getRoot());
            mFooterBinding = null;

            if (position >= dataSet.size()) {
                notifyItemRemoved(position);
            }
        }

        void setStoryPhotoHeight(int storyPhotoHeight) {
            // A 0 height is ignored so that an unmeasured pager does not collapse the photo areas.
            if (storyPhotoHeight == 0) {
                return;
            }

            this.storyPhotoHeight = storyPhotoHeight;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final StoryListItemBinding binding;
            int viewType;

            ViewHolder(StoryListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }

    /**
     * Read-only wrapper handed to the row layout's data binding, exposing a story's name, content
     * and image name.
     */
    public static class StoryProxy {
        private final Story story;

        StoryProxy(Story story) {
            this.story = story;
        }

        public String getName() {
            return story.getsName();
        }

        public String getContent() {
            return story.getsContent();
        }

        public String getImageName() {
            return story.getsImageName();
        }
    }
}
