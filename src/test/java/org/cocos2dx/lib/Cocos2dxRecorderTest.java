/*
 * Records briefly with Cocos2dxRecorder into a temporary folder and checks only the output's
 * leading bytes. A second case checks that a directory path passing through a plain file is
 * logged.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Under Robolectric the AudioRecord shadow stands in for the microphone and reads silence. */
@RunWith(RobolectricTestRunner.class)
public class Cocos2dxRecorderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void record(String dir) throws InterruptedException {
		Cocos2dxRecorder recorder = new Cocos2dxRecorder();
		recorder.startRecord(dir, "a.mp3");
		// Gives the recording 200 ms of input before stopping.
		Thread.sleep(200);
		recorder.stopRecord();
	}

	/** True when the file starts with an MPEG audio frame, after an ID3v2 tag if there is one. */
	private static boolean startsWithMp3Frame(File file) throws Exception {
		byte[] b = Files.readAllBytes(file.toPath());
		int i = 0;
		if (b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3')
			i = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f));
		// An MPEG frame header begins with eleven set bits: the whole first byte and the top three
		// bits of the second.
		return b.length > i + 1 && (b[i] & 0xff) == 0xff && (b[i + 1] & 0xe0) == 0xe0;
	}

	@Test
	public void recordingLeavesMp3FramesAndReplacesAnOldFile() throws Exception {
		String dir = tmp.getRoot() + "/voice/";
		record(dir);
		File mp3 = new File(dir, "a.mp3");
		assertTrue(startsWithMp3Frame(mp3));

		// Overwriting with text shows that a second recording replaces the file; an appended one
		// would still start with that text.
		Files.write(mp3.toPath(), "not a recording".getBytes());
		record(dir);
		assertTrue(startsWithMp3Frame(mp3));
	}

	@Test
	public void aPathThatCannotBeMadeIsLogged() throws Exception {
		File plain = tmp.newFile("plain");
		// The path runs through an ordinary file, so the folder can't be made, and exactly one log
		// line is expected.
		new Cocos2dxRecorder().startRecord(plain + "/", "a.mp3");
		assertEquals(1, ShadowLog.getLogsForTag("Cocos2dxRecorder").size());
	}
}
