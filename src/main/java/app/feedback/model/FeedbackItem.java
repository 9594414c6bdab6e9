package app.feedback.model;

/**
 * One feedback entry held by a FeedbackStore; no code reads its contents, so it carries none.
 */
public final class FeedbackItem {
}
