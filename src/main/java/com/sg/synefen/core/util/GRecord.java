/*
 * Stores save data as numbered files: a caller supplies a writer or reader working on a Data
 * stream, and index n maps to record<n>.dat in one folder.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Numbered save records, each kept in a local file of its own.
 */
public class GRecord {

	public interface RecordReader {
		void read(DataInputStream dis) throws IOException;
	}

	public interface RecordWriter {
		void write(DataOutputStream dos) throws IOException;
	}

	/** Folder of the records, ".synefen" under the user's home unless set (a test sets it). */
	public static FileHandle folder;

	/**
	 * The folder is found on first use, so a value set beforehand is kept.
	 */
	private static FileHandle file(int index) {
		if (folder == null) {
			folder = Gdx.files.external(".synefen");
		}
		return folder.child("record" + index + ".dat");
	}

	public static void writeRecord(int index, RecordWriter writer) {
		try {
			// Writing to memory first means a writer that throws leaves the existing file
			// untouched.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bytes);
			writer.write(dos);
			dos.flush();
			// false overwrites the file rather than appending to it.
			file(index).writeBytes(bytes.toByteArray(), false);
		} catch (IOException e) {
			// An error is only logged; the caller gets no signal.
			Gdx.app.error("GRecord", "record " + index + " not written", e);
		}
	}

	/** Reads record index into reader; false when there is no such record or it is unreadable. */
	public static boolean readRecord(int index, RecordReader reader) {
		FileHandle file = file(index);
		if (!file.exists()) {
			return false;
		}
		// try-with-resources closes the stream whether reading succeeds or throws.
		try (DataInputStream dis = new DataInputStream(file.read())) {
			reader.read(dis);
			return true;
		} catch (IOException e) {
			Gdx.app.error("GRecord", "record " + index + " not read", e);
			return false;
		}
	}
}
