/*
 * Index-addressed contract for storing, removing and reading feedback items.
 */
package app.feedback.model;

public interface FeedbackStore {
    void add(FeedbackItem item);
    void remove(int index);
    FeedbackItem getItem(int index);

    void setRange(int positionStart, long previousItemCount, long newItemCount);
}
