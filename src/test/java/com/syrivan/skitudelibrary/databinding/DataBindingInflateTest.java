/*
 * Checks under Robolectric that the generated data-binding classes inflate three app layouts into
 * their Impl subclasses, with every view field set. setUp builds one themed LayoutInflater before
 * each test. Each test inflates a layout, either through DataBindingUtil or through the binding's
 * own static inflate. It then checks the concrete class and the bound view fields, and for an
 * included layout, that the nested binding holds its own views.
 */
package com.syrivan.skitudelibrary.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingInflateTest {

    /**
     * Rebuilt before each test, so no inflated views carry over from one test to the next.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The toolbars read ?attr/actionBarSize, so the layouts need an AppCompat theme.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
    }

    @Test
    public void dataBindingUtilGivesTheImplWithItsViewsBound() {
        ActivityMessagesListBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_messages_list, null, false);

        // DataBindingUtil.inflate is declared to return the base binding; the instanceof check
        // proves that the layout's generated Impl subclass is the object created.
        assertTrue(binding instanceof ActivityMessagesListBindingImpl);
        assertNotNull(binding.appBar);
        assertNotNull(binding.swipe);
        assertNotNull(binding.list);
        assertNotNull(binding.emptyLayout);
        // getBinding on the root must return this very instance, which shows the binding was
        // registered on its root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void includedAppbarIsBoundAsItsOwnBinding() {
        SaveTrackBinding binding = DataBindingUtil.inflate(inflater, R.layout.save_track, null, false);

        assertTrue(binding.appBarEditTrack instanceof AppbarBindingImpl);
        assertNotNull(binding.appBarEditTrack.appBar);
        assertNotNull(binding.appBar);
        // The outer appBar and the included binding's appBar must be distinct views, so the
        // include was bound as a binding of its own rather than sharing the outer field.
        assertNotSame(binding.appBar, binding.appBarEditTrack.appBar);
        assertNotNull(binding.editTextNameTrack);
        assertNotNull(binding.textwarning);
    }

    @Test
    public void existingBaseGetsItsFieldsFromTheNewImpl() {
        MessageItemBinding binding = MessageItemBinding.inflate(inflater);

        assertTrue(binding instanceof MessageItemBindingImpl);
        // The root field and getRoot() must be the same view, so the base class's fields are
        // filled from what the Impl inflated.
        assertSame(binding.getRoot(), binding.root);
        assertNotNull(binding.title);
        assertNotNull(binding.message);
        assertNotNull(binding.date);
        assertNotNull(binding.newMessage);
    }
}
