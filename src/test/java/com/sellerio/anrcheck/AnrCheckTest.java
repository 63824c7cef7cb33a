/*
 * A plain JUnit test of AnrCheck.setMessage, which names one waiting thread after the latest
 * message with an ANR: prefix; named finds it by scanning all live threads.
 */
package com.sellerio.anrcheck;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

public class AnrCheckTest {
    private static List<Thread> named(String name) {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals(name)).collect(Collectors.toList());
    }

    @Test
    public void namesOneWaitingThreadAfterTheLatestMessage() {
        AnrCheck.setMessage("menu");
        Thread thread = named("ANR:menu").get(0);

        // A new message renames the same thread rather than starting another.
        AnrCheck.setMessage("level 2");
        assertEquals(Collections.singletonList(thread), named("ANR:level 2"));
        assertEquals(Collections.emptyList(), named("ANR:menu"));

        // A repeated message leaves the name alone.
        thread.setName("renamed");
        // The rename marks the thread, so any renaming by this call would show.
        AnrCheck.setMessage("level 2");
        assertEquals("renamed", thread.getName());
    }
}
