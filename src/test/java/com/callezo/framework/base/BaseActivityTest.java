/*
 * Opens FirstStartPageActivity with no stored account. It checks that the binding and ViewModel
 * classes, the binding's lifecycle owner and the hidden top bar come from BaseActivity's setup.
 */
package com.callezo.framework.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.FirstStartPageActivity;
import com.pridavel.video.databinding.ActivityFirstStartPageBindingImpl;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** The binding comes from getLayoutRes() and the ViewModel from the second generic parameter. */
    @Test
    public void aScreensBindingAndViewModelComeFromItsGenerics() {
        // Clears any account a previous test left behind, so the screen opens logged out.
        AccountHelper.logout();
        FirstStartPageActivity screen = Robolectric.buildActivity(FirstStartPageActivity.class).setup().get();
        assertEquals(ActivityFirstStartPageBindingImpl.class, screen.mBinding.getClass());
        assertEquals(AccountViewModel.class, screen.mViewModel.getClass());
        // The binding must observe with the activity itself as its lifecycle owner.
        assertSame(screen, screen.mBinding.getLifecycleOwner());
        assertEquals(View.GONE, screen.topBar.getVisibility());
    }
}
