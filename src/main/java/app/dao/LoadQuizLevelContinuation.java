package app.dao;

/**
 * The base RegexBase extends (written: the first commit names it there only, and RegexBase adds no members):
 * an abstract class with no members of its own.
 */
public abstract class LoadQuizLevelContinuation {
}
