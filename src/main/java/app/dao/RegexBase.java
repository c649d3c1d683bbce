/*
 * Declares an empty abstract type that adds nothing to LoadQuizLevelContinuation.
 */
package app.dao;

public abstract class RegexBase extends LoadQuizLevelContinuation {
}
