/*
 * Checks that the app's item layouts resolve to their generated Impl binding classes, both when
 * DataBindingUtil inflates them and when it binds a view that was already inflated. It also checks
 * that ItemAdapter and the loading layout drive those bindings. One LayoutInflater themed with
 * AppTheme serves every test. A view whose tag names no known layout is refused with
 * IllegalArgumentException.
 */
package com.melvolin.commotion.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.CommotionAdapter;
import com.melvolin.commotion.ui.shared.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Shared item layouts reach their bindings through DataBindingUtil and the app's mapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {
    /**
     * ContextThemeWrapper applies AppTheme so that theme attributes used by the layouts resolve
     * when they are inflated.
     */
    private final LayoutInflater mInflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void itemLayoutsBindToTheirImpls() {
        // layouts and impls are parallel arrays: entry i of one pairs with entry i of the other,
        // so both must change together.
        int[] layouts = {R.layout.shout_item_layout, R.layout.song_item_layout, R.layout.ad_item_layout,
                R.layout.ad_item_dismissable_layout, R.layout.add_item_layout, R.layout.loading_resource};
        Class<?>[] impls = {ShoutItemLayoutBindingImpl.class, SongItemLayoutBindingImpl.class,
                AdItemLayoutBindingImpl.class, AdItemDismissableLayoutBindingImpl.class,
                AddItemLayoutBindingImpl.class, LoadingResourceBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            // Two paths are checked: inflate builds the binding directly, while bind works from a
            // view inflated plainly. Both must give the same Impl class.
            ViewDataBinding inflated = DataBindingUtil.inflate(mInflater, layouts[i], null, false);
            assertSame(impls[i], inflated.getClass());
            View view = mInflater.inflate(layouts[i], null);
            assertSame(impls[i], DataBindingUtil.bind(view).getClass());
        }

        // The retry button shows for an error only once a handler is bound.
        LoadingResourceBinding loading = LoadingResourceBinding.inflate(mInflater);
        // The status is set while no handler is bound, so ERROR alone must leave the button
        // hidden. executePendingBindings applies the change at once instead of waiting for the
        // next frame.
        loading.setStatus(ResourceStatus.ERROR);
        loading.executePendingBindings();
        assertEquals(View.GONE, loading.retryButton.getVisibility());
        loading.setHandler(() -> { });
        loading.executePendingBindings();
        assertEquals(View.VISIBLE, loading.retryButton.getVisibility());
    }

    @Test
    public void itemAdapterBindsEachItemTypeToItsLayout() {
        Item shout = new Item();
        shout.type = ItemType.SHOUT;
        Message message = new Message();
        message.message = "Hello";
        shout.data = message;
        Item deleted = new Item();
        deleted.type = ItemType.DELETE;
        ItemAdapter adapter = new ItemAdapter();
        adapter.setContents(java.util.Arrays.asList(shout, deleted));

        // Position 1 holds a DELETE item, which gets -1 because it has no layout. Position 0, a
        // shout, gets its layout id, which the adapter also uses as the view type.
        assertEquals(-1, adapter.getItemViewType(1));
        assertEquals(R.layout.shout_item_layout, adapter.getItemViewType(0));
        // Passing that view type gives the holder the shout layout's binding, which the cast below
        // relies on.
        CommotionAdapter.ViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(mInflater.getContext()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        holder.binding.executePendingBindings();
        assertEquals("Hello", ((ShoutItemLayoutBinding) holder.binding).message.getText().toString());
    }

    @Test
    public void unknownTagIsRejected() {
        View view = mInflater.inflate(R.layout.add_item_layout, null);
        // The tag has the layout/name_0 form but names a layout that does not exist, and the
        // exception message must contain that name.
        view.setTag("layout/not_a_layout_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> DataBindingUtil.bind(view));
        assertTrue(e.getMessage().contains("not_a_layout"));
    }
}
