/*
 * Each checker tests one body's value against its conditions in the order they were added, and a
 * CheckMachine runs its checkers in insertion order. Both stop at the first failure, so a failed
 * checkAll shows exactly one message.
 */
package com.syralio.oceans.uits.content_check;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks one ContentBody against its conditions in order; a CheckMachine checks several bodies.
 * The first failing condition shows its message and stops the check.
 */
public class ContentChecker {
    private final ContentBody body;
    private final List<Condition> conditions = new ArrayList<>();

    private ContentChecker(ContentBody body) {
        this.body = body;
    }

    public static CheckMachine getCheckMachine() {
        return new CheckMachine();
    }

    public static ContentChecker getChecker(ContentBody body) {
        return new ContentChecker(body);
    }

    /**
     * Returns this, so conditions can be chained on one checker.
     */
    public ContentChecker addCondition(Condition condition) {
        conditions.add(condition);
        return this;
    }

    /**
     * An empty condition list passes. A failure shows that condition's message with the body's
     * label and skips the rest.
     */
    boolean check() {
        for (Condition condition : conditions) {
            if (!condition.check(body.value)) {
                condition.showMessage(body.label);
                return false;
            }
        }
        return true;
    }

    public static class CheckMachine {
        private final List<ContentChecker> checkers = new ArrayList<>();

        public CheckMachine putChecker(ContentChecker checker) {
            checkers.add(checker);
            return this;
        }

        /**
         * An empty machine returns true.
         */
        public boolean checkAll() {
            for (ContentChecker checker : checkers) {
                if (!checker.check()) {
                    return false;
                }
            }
            return true;
        }
    }
}
