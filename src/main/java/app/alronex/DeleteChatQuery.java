/*
 * Supplies the SQL for four chat write statements over the shared Database, chosen by kind; the
 * caller must bind each ? placeholder before the statement runs.
 */
package app.alronex;

import com.example.statussaver.fragments.dashboard.recover_chat.database.Database;

import statement.SharedStatement;

public final class DeleteChatQuery extends SharedStatement {

    public final int kind;

    public DeleteChatQuery(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Kind 0 soft-deletes by setting the isDeleted flag on one id, so the row stays in
                // the table.
                return "UPDATE chat set isDeleted =1 where id =?";
            case 1:
                return "DELETE FROM Chat";
            case 2:
                return "DELETE FROM Chat where user=?";
            default:
                return "DELETE FROM Chat where user =? AND message=? AND time =?";
        }
    }
}
