package com.sellerio.anrcheck;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

public class AnrCheckTest {
    private static List<Thread> anrThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().startsWith("ANR:")).collect(Collectors.toList());
    }

    @Test
    public void namesOneWaitingThreadAfterTheLatestMessage() {
        AnrCheck.setMessage("menu");
        Thread thread = anrThreads().get(0);
        assertEquals("ANR:menu", thread.getName());

        AnrCheck.setMessage("level 2");
        assertEquals("ANR:level 2", thread.getName());
        assertEquals(1, anrThreads().size());
        assertEquals(Thread.State.WAITING, thread.getState());

        // A repeated message leaves the name alone.
        thread.setName("renamed");
        AnrCheck.setMessage("level 2");
        assertEquals("renamed", thread.getName());
    }
}
