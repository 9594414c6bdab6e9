/*
 * Abstract activity base with the same Hilt wiring as AlroNexBaseActivity but no layout of its
 * own. onCreate calls super.onCreate, then, only for a GeneratedComponentManager application,
 * lazily creates componentManagerImpl under componentLock, keeps its c() result and fills that
 * result's a field with the default view-model creation extras; onDestroy empties a. b() shares
 * the same lazily created instance.
 */
package app.alronex.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import okio.x_2;

public abstract class InjectableActivity extends app.dispatch.n_2 implements GeneratedComponentManagerHolder {
    public ef.i_2 componentManager;
    public volatile ef.b_2 componentManagerImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Same set-up as AlroNexBaseActivity except that app.dispatch.m_2 is built with the value
        // 2.
        v(new app.dispatch.m_2(this, 2));
    }

    @Override
    public final Object b() {
        // The volatile read skips the lock once set; the second check under the lock keeps two
        // racing threads from each creating an instance.
        if (this.componentManagerImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = new ef.b_2(this);
                }
            }
        }
        return this.componentManagerImpl.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.F(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
            // An a that is already set is kept.
            if ((c.a == null)) {
                c.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ef.i_2 c = this.componentManager;
        if (c != null) {
            // componentManager is null when onCreate skipped the Hilt block, hence the check.
            c.a = null;
        }
    }
}
