/*
 * Shows the saved messages of one chat. It binds activity_chat_detail by hand, titles the screen
 * with the "user" intent extra, and observes ChatViewModel.chats with ChatDetailsCallback index 0
 * for as long as the activity lives. The back icon uses index 1 of the same callback, and the
 * phone back button logs an event before finishing. onDestroy swaps in an empty view and nulls the
 * binding, so any code that reads the binding afterwards sees null.
 */
package com.example.statussaver.fragments.dashboard.recover_chat;

import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ChangeObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.altevel.delta.status.saver.R;

import app.alronex.ui.ChatDetailsCallback;
import app.alronex.ui.ChatMessageAdapter;
import app.alronex.ui.InjectableActivity;
import app.alronex.ui.ViewModelExtrasSupplier;
import app.alronex.ui.ViewModelProviderSupplier;

import lb.ViewBindings;

import xf.Reflection;

import app.binding.ChatDetailBinding;

import zb.AppUtils;

public final class ChatDetailsActivity extends InjectableActivity {

    public final ViewModelLazy viewModel$delegate;
    public final ChatMessageAdapter adapter;
    public ChatDetailBinding binding;

    public ChatDetailsActivity() {
        super();
        ViewModelProviderSupplier factoryProducer = new ViewModelProviderSupplier(this, 0);
        // The arguments are the class, the store supplier (index 1), the factory supplier (index
        // 0) and the extras supplier. The ViewModel is created on the first getValue, which
        // happens in onCreate.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ViewModelProviderSupplier(this, 1), factoryProducer, new ViewModelExtrasSupplier(this, 0));
        this.adapter = new ChatMessageAdapter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be passed straight to setContentView.
        View root = this.getLayoutInflater().inflate(R.layout.activity_chat_detail, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the error
        // below names that missing view.
        int id = R.id.imgBack;
        ImageFilterView imgBack = (ImageFilterView) ViewBindings.findChildViewById(root, id);
        if (imgBack != null) {
            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (loading != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = R.id.textTitle;
                    MaterialTextView textTitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                    if (textTitle != null) {
                        id = R.id.topView;
                        View topView = ViewBindings.findChildViewById(root, id);
                        if (topView != null) {
                            this.binding = new ChatDetailBinding((ConstraintLayout) root, imgBack, loading, recyclerView, textTitle, topView, 0);
                            this.setContentView(this.binding.getRoot());
                            AppUtils.logEvent("recover_chat_details_opened", "launchingAlroNexDetailView");
                            ChatDetailBinding detailBinding = this.binding;
                            if (detailBinding != null) {
                                ImageFilterView backButton = (ImageFilterView) detailBinding.imgBack;
                                if (backButton != null) {
                                    AppUtils.setOnClick(backButton, new ChatDetailsCallback(this, 1));
                                }
                            }

                            // A missing extra becomes an empty title rather than leaving the title
                            // view's default text.
                            String userName = this.getIntent().getStringExtra("user");
                            if (userName == null) {
                                userName = "";
                            }

                            detailBinding = this.binding;
                            TextView titleView;
                            if (detailBinding != null) {
                                titleView = (MaterialTextView) detailBinding.textTitle;
                            } else {
                                titleView = null;
                            }

                            if (titleView != null) {
                                titleView.setText(userName);
                            }

                            // Catches only an SQLiteException thrown synchronously while the
                            // ViewModel is created or the observer is registered. Failures inside
                            // the chats loader are not raised here.
                            try {
                                LiveData chats = ((ChatViewModel) this.viewModel$delegate.getValue()).chats;
                                ChatDetailsCallback chatsCallback = new ChatDetailsCallback(this, 0);
                                chats.observe(this, new ChangeObserver(7, chatsCallback));
                            } catch (SQLiteException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null. For example, if the layout lacks R.id.loading,
        // the exception message names that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Logged after the default back handling, then the activity is finished.
        AppUtils.logEvent("recover_chat_details_back_phone_btn", "clickingBackBtn");
        this.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Replacing the content releases the inflated hierarchy before the binding reference is
        // dropped.
        this.setContentView(new View(this));
        this.binding = null;
    }
}
