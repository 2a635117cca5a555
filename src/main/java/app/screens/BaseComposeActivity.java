/*
 * Declares an empty abstract base type that extends c.j_2 and adds no members.
 */
package app.screens;

public abstract class BaseComposeActivity extends c.j_2 {}
