// Stand-in for RongCloud IMLib 2.x Conversation: here only its type, whose name is the path segment
// of a conversation uri.
package io.rong.imlib.model;

public class Conversation {
    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
