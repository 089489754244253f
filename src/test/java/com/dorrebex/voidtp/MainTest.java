/*
 * Runs scripted console lines through the stub Server, which loads and enables the plugin, and
 * checks the captured output for teleports and cancelled void damage.
 */
package com.dorrebex.voidtp;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server server = new Server();
		for (String line : lines)
			server.run(line);
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void commands() throws Exception {
		String out = run("Al /setvoidspawn", "/setvoidspawn", "op Bo", "Bo /voidspawn", "Bo end 1 2 3", "Bo /setvoidspawn", "Al /voidspawn", "op Al", "Al /voidspawn");
		assertTrue(out.contains("VoidTP Enabled!") && out.contains("Al teleported to end 1.0 2.0 3.0"));
		// Two pieces means "teleported" is printed exactly once across the whole script.
		assertEquals(2, out.split("teleported").length);
	}

	@Test
	public void voidFall() throws Exception {
		// Three pieces means both damage lines are cancelled right after output ending in "spawn":
		// once before any spawn is set, then again after the spawn's world is unloaded.
		assertEquals(3, run("Al w 0 -1 0", "Al damage", "op Al", "Al /setvoidspawn", "unload w", "Al damage").split("spawn\nAl damage cancelled").length);
		assertTrue(run("op Al", "Al end 1 2 3", "Al /setvoidspawn", "Al w 0 -1 0", "Al damage").endsWith("to end 1.0 2.0 3.0\nAl damage cancelled\n"));
		assertTrue(run("Al w 0 0 0", "Al damage").endsWith("taken\n"));
	}
}
