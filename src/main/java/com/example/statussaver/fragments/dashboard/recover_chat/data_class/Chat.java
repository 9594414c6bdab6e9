/*
 * Immutable Room entity for one stored message, keyed by id. equals, hashCode and toString cover
 * all seven fields, so two chats with the same id but any other field different are not equal.
 */
package com.example.statussaver.fragments.dashboard.recover_chat.data_class;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One saved notification message of the recover-chat screen: a row of the table "Chat".
 */
@Entity
public final class Chat {
    /**
     * Room keys rows by this id, so it must be unique per row.
     */
    @PrimaryKey
    private final String id;
    private final String user;
    private final String message;
    private final long time;
    private final String app;
    private final boolean isDeleted;
    private final boolean isGroup;

    public Chat(String id, String user, String message, long time, String app, boolean isDeleted, boolean isGroup) {
        this.id = id;
        this.user = user;
        this.message = message;
        this.time = time;
        this.app = app;
        this.isDeleted = isDeleted;
        this.isGroup = isGroup;
    }

    /**
     * Kotlin's default-arguments form: bit 5 of mask gives isDeleted its default (false) and bit 6
     * gives isGroup its default (false).
     */
    public Chat(String id, String user, String message, long time, String app, boolean isDeleted, boolean isGroup,
                int mask, DefaultConstructorMarker marker) {
        // A set bit forces the flag to false and a clear bit keeps the passed value. For example,
        // mask 32 with isDeleted true gives isDeleted false, and mask 96 clears both flags. Other
        // bits change nothing, since the remaining parameters are always passed through.
        this(id, user, message, time, app, (mask & 32) == 0 && isDeleted, (mask & 64) == 0 && isGroup);
    }

    public String getId() {
        return id;
    }

    public String getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public String getApp() {
        return app;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isGroup() {
        return isGroup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chat)) {
            return false;
        }
        Chat chat = (Chat) other;
        // Primitive fields are compared first as the cheap test. Strings use Objects.equals, so
        // two null fields count as equal.
        return time == chat.time && isDeleted == chat.isDeleted && isGroup == chat.isGroup
                && java.util.Objects.equals(id, chat.id) && java.util.Objects.equals(user, chat.user)
                && java.util.Objects.equals(message, chat.message) && java.util.Objects.equals(app, chat.app);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal chats always share a hash
        // code.
        return java.util.Objects.hash(id, user, message, time, app, isDeleted, isGroup);
    }

    @Override
    public String toString() {
        // Prints every field, nulls as "null", in constructor order.
        return "Chat(id=" + id + ", user=" + user + ", message=" + message + ", time=" + time + ", app=" + app
                + ", isDeleted=" + isDeleted + ", isGroup=" + isGroup + ")";
    }
}
