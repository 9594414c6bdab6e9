/*
 * Exposes one chat's messages as chats, a CoroutineLiveData whose block is ChatLoader.load. The
 * block starts when chats gains an active observer, and the repository and saved state are kept as
 * fields.
 */
package com.example.statussaver.fragments.dashboard.recover_chat;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import bc.Intrinsics;

import app.alronex.ui.ChatLoader;

import n8.ChatRepository;

import nf.EmptyContext;

public final class ChatViewModel extends ViewModel {
    public final ChatRepository repository;
    public final SavedStateHandle savedStateHandle;
    public final CoroutineLiveData chats;

    public ChatViewModel(ChatRepository repository, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;

        // Create the ChatLoader instance
        ChatLoader chatLoader = new ChatLoader(this);
        // Create the CoroutineLiveData instance
        EmptyContext coroutineContext = EmptyContext.INSTANCE;

        // The block is cancelled if chats stays without active observers for 5000 ms. It restarts
        // when an observer returns after a cancellation, so a quick configuration change does not
        // reload the messages.
        this.chats = new CoroutineLiveData(coroutineContext, 5000L, (scope, continuation) -> chatLoader.load((androidx.lifecycle.LiveDataScope) scope, (kotlin.coroutines.Continuation) continuation));
    }
}
