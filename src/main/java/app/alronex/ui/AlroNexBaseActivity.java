/*
 * Abstract base activity that builds the recover-chat screen from R.layout.fragment_recover_chat
 * and connects the activity to Hilt's generated component. onCreate first runs initLayout, which
 * calls super.onCreate, finds each required child view and sets the inflated root as content.
 * Then, only when the Application is a GeneratedComponentManager, it lazily creates
 * componentManagerImpl under componentLock, keeps its c() result in componentManager and fills
 * that object's a field with the default view-model creation extras. onDestroy empties a again.
 * b() shares the same lazily created componentManagerImpl, so whichever of b() or onCreate runs
 * first creates it.
 */
package app.alronex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentAlroNexBinding;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import okio.x_2;

public abstract class AlroNexBaseActivity extends app.dispatch.n_2 implements GeneratedComponentManagerHolder {
    /**
     * Set only in onCreate and only for a GeneratedComponentManager application; otherwise it
     * stays null, which onDestroy checks before touching it.
     */
    public ef.i_2 componentManager;
    /**
     * volatile so the double-checked creation in b() and onCreate hands other threads a fully
     * built instance once the field is non-null.
     */
    public volatile ef.b_2 componentManagerImpl;
    /**
     * Single lock object shared by both creation sites, so at most one componentManagerImpl is
     * ever built.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public y4.a_2 binding;

    public AlroNexBaseActivity() {
        // Passes a new app.dispatch.m_2, built with this activity and the value 3, to v() in the
        // constructor, so it is in place before any lifecycle callback runs.
        v(new app.dispatch.m_2(this, 3));
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it a second time; every later step
     * needs the content view set here.
     */
    public final void initLayout(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setSoftInputMode(32);
        LayoutInflater layoutInflater = getLayoutInflater();
        k0_2.m(layoutInflater, "layoutInflater");
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout, so the layout's top element must be one.
        View inflate = layoutInflater.inflate(R.layout.fragment_recover_chat, null, false);

        // i always holds the id of the lookup in progress, so when one comes back null the
        // exception at the end names that exact view.
        int i = R.id.displayWBAlroNex;
        TextView textView = (TextView) lb.b_2.v(inflate, R.id.displayWBAlroNex);
        if (textView != null) {
            i = R.id.displayWAlroNex;
            TextView textView2 = (TextView) lb.b_2.v(inflate, R.id.displayWAlroNex);
            if (textView2 != null) {
                i = R.id.emptyTv;
                TextView textView3 = (TextView) lb.b_2.v(inflate, R.id.emptyTv);
                if (textView3 != null) {
                    i = R.id.enableAlroNexSwitch;
                    SwitchCompat switchCompat = (SwitchCompat) lb.b_2.v(inflate, R.id.enableAlroNexSwitch);
                    if (switchCompat != null) {
                        i = R.id.loading;
                        ProgressBar progressBar = (ProgressBar) lb.b_2.v(inflate, R.id.loading);
                        if (progressBar != null) {
                            i = R.id.alroNexBack;
                            ImageView imageView = (ImageView) lb.b_2.v(inflate, R.id.alroNexBack);
                            if (imageView != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) lb.b_2.v(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.textView3;
                                    TextView textView4 = (TextView) lb.b_2.v(inflate, R.id.textView3);
                                    if (textView4 != null) {
                                        i = R.id.view;
                                        View view = lb.b_2.v(inflate, R.id.view);
                                        if (view != null) {
                                            // Reached only after every lookup returned non-null;
                                            // the binding and the content view share the same root
                                            // object.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            this.binding = new FragmentAlroNexBinding(constraintLayout, textView, textView2, textView3, switchCompat, progressBar, imageView, recyclerView, view);
                                            setContentView(constraintLayout);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; getResourceName turns the failing id, e.g.
        // R.id.loading, into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Object b() {
        // First check skips the lock once the field is set; the second check, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (this.componentManagerImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = new ef.b_2(this);
                }
            }
        }
        // Returns whatever the shared componentManagerImpl's b() yields.
        return this.componentManagerImpl.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's factory by passing it and this activity to x_2.F.
        return x_2.F(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        initLayout(bundle);
        // Without a generated application component this block is skipped and componentManager
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManagerImpl == null) {
                synchronized (this.componentLock) {
                    if (this.componentManagerImpl == null) {
                        this.componentManagerImpl = new ef.b_2(this);
                    }
                }
            }
            ef.i_2 c = this.componentManagerImpl.c();
            this.componentManager = c;
            // Fills a only when it is empty, so a value already there is left as it is.
            if ((c.a == null)) {
                c.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Runs after super.onDestroy and drops the creation extras stored in onCreate, so the
        // shared object no longer holds them once this activity is gone.
        super.onDestroy();
        ef.i_2 c = this.componentManager;
        if (c != null) {
            c.a = null;
        }
    }
}
