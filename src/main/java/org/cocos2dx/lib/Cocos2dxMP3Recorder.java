/*
 * resetConfig must set the path and rate before start, or FileOutputStream is handed a null path.
 * start opens the file, sizes both buffers, wires and initialises the encoder, then launches a
 * worker that reads, widens and encodes while mRecording is true. stop clears that flag, waits for
 * the worker, flushes the encoder's remaining frames and releases the encoder and AudioRecord. The
 * worker and stop share mOut and mMp3Buffer, and stop touches them only after join, so the two
 * never use them at once.
 */
package org.cocos2dx.lib;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.MPGLib;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone (mono, 16-bit PCM) on its own thread and writes it to a file as MP3,
 * encoded by LAME's Java port.
 */
public class Cocos2dxMP3Recorder {
    private static final String TAG = Cocos2dxMP3Recorder.class.getSimpleName();
    private String mFilePath;
    private int mSampleRate;
    private AudioRecord mAudioRecord;
    private Lame mLame;
    private LameGlobalFlags mFlags;
    private FileOutputStream mOut;
    private byte[] mMp3Buffer;
    private Thread mThread;
    /**
     * volatile so the worker sees the false written by stop and leaves its loop.
     */
    private volatile boolean mRecording = false;

    public void resetConfig(String filePath, int sampleRate) {
        mFilePath = filePath;
        mSampleRate = sampleRate;
    }

    public void start() throws IOException {
        mOut = new FileOutputStream(mFilePath);
        // getMinBufferSize counts bytes, so halving gives the 16-bit samples one read can fill,
        // e.g. 3584 bytes gives 1792 samples.
        final short[] pcm = new short[AudioRecord.getMinBufferSize(mSampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) / 2];
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mSampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, pcm.length * 2);
        // LAME's worst case for n samples is 1.25·n + 7200 bytes, e.g. 1792 samples gives 2240 +
        // 7200 = 9440 bytes, so one encode call fits.
        mMp3Buffer = new byte[pcm.length * 5 / 4 + 7200];

        // Wired as jump3r's LameEncoder wires it, without the javax.sound parts that Android lacks.
        mLame = new Lame();
        GainAnalysis ga = new GainAnalysis();
        BitStream bs = new BitStream();
        Presets p = new Presets();
        QuantizePVT qupvt = new QuantizePVT();
        Quantize qu = new Quantize();
        VBRTag vbr = new VBRTag();
        Version ver = new Version();
        ID3Tag id3 = new ID3Tag();
        Reservoir rv = new Reservoir();
        Takehiro tak = new Takehiro();
        MPGLib mpg = new MPGLib();
        // These links between modules must all be in place before lame_init runs.
        mLame.setModules(ga, bs, p, qupvt, qu, vbr, ver, id3, mpg);
        bs.setModules(ga, mpg, ver, vbr);
        id3.setModules(bs, ver);
        p.setModules(mLame);
        qu.setModules(bs, rv, qupvt, tak);
        qupvt.setModules(tak, rv, mLame.enc.psy);
        rv.setModules(bs);
        tak.setModules(qupvt);
        vbr.setModules(mLame, bs, ver);
        mFlags = mLame.lame_init();
        id3.id3tag_init(mFlags);
        mFlags.num_channels = 1;
        mFlags.in_samplerate = mSampleRate;
        // lame_init_params derives the encoder settings from these flags, so channels and rate are
        // set first.
        mLame.lame_init_params(mFlags);

        // Set before the thread starts, or its loop would exit at once.
        mRecording = true;
        mAudioRecord.startRecording();
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int[] samples = new int[pcm.length];
                try {
                    while (mRecording) {
                        // Blocks until samples arrive, so after stop clears mRecording the loop
                        // ends once this read returns.
                        int n = mAudioRecord.read(pcm, 0, pcm.length);
                        // LAME takes full-scale 32-bit samples.
                        for (int i = 0; i < n; i++)
                            samples[i] = pcm[i] << 16;
                        // A read with no samples (zero or an error code) skips encoding. The same
                        // array goes in as left and right, and only the first is used with one
                        // channel. While LAME buffers, encoding may return 0 bytes, and then
                        // nothing is written.
                        if (n > 0)
                            mOut.write(mMp3Buffer, 0, mLame.lame_encode_buffer_int(mFlags,
                                    samples, samples, n, mMp3Buffer, 0, mMp3Buffer.length));
                    }
                } catch (IOException e) {
                    // An I/O failure ends only the worker loop. stop still flushes and releases.
                    Log.e(TAG, "writing " + mFilePath + " failed", e);
                }
            }
        });
        mThread.start();
    }

    public void stop() {
        // Not started, or already stopped: there is nothing to release.
        if (mThread == null)
            return;
        mRecording = false;
        try {
            // Joining first keeps the worker from writing mOut or mMp3Buffer while the flush uses
            // them.
            mThread.join();
            mOut.write(mMp3Buffer, 0, mLame.lame_encode_flush(mFlags, mMp3Buffer, 0, mMp3Buffer.length));
            mOut.close();
        } catch (Exception e) {
            Log.e(TAG, "finishing " + mFilePath + " failed", e);
        }
        // Reached even when the flush or close failed, so the encoder and microphone are still
        // released.
        mLame.lame_close(mFlags);
        mAudioRecord.stop();
        mAudioRecord.release();
        // Cleared last so a second stop returns early.
        mThread = null;
    }
}
