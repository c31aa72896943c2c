package com.mivevel.adtong.util.xlog.printer.file;

import android.util.Log;

import com.mivevel.adtong.util.xlog.formatter.log.DefaultLogFormatter;
import com.mivevel.adtong.util.xlog.printer.Printer;
import com.mivevel.adtong.util.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.mivevel.adtong.util.xlog.printer.file.naming.DateFileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Appends each message, as the log formatter writes it, to a file in the folder named by the
 * file name generator. A file past the backup strategy's limit is renamed to "name.bak" (replacing
 * an older one) and a new file is started. A folder that cannot be written drops the messages.
 */
public class FilePrinter implements Printer {

	private final String folderPath;
	private final DateFileNameGenerator fileNameGenerator;
	private final FileSizeBackupStrategy backupStrategy;
	private final DefaultLogFormatter logFormatter;
	private boolean warned;

	private FilePrinter(Builder b) {
		folderPath = b.folderPath;
		fileNameGenerator = b.fileNameGenerator;
		backupStrategy = b.backupStrategy;
		logFormatter = b.logFormatter;
	}

	@Override
	public synchronized void println(int logLevel, String tag, String msg) {
		File file = new File(folderPath,
				fileNameGenerator.generateFileName(logLevel, System.currentTimeMillis()));
		try {
			file.getParentFile().mkdirs();
			if (backupStrategy.shouldBackup(file)) {
				File bak = new File(file.getPath() + ".bak");
				bak.delete();
				file.renameTo(bak);
			}
			Writer w = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
			try {
				w.write(logFormatter.format(logLevel, tag, msg) + "\n");
			} finally {
				w.close();
			}
		} catch (IOException | SecurityException e) {
			if (!warned) {
				warned = true;
				Log.w("FilePrinter", "cannot write log file " + file + ": " + e);
			}
		}
	}

	public static class Builder {
		private final String folderPath;
		private DateFileNameGenerator fileNameGenerator = new DateFileNameGenerator();
		private FileSizeBackupStrategy backupStrategy = new FileSizeBackupStrategy(1024 * 1024);
		private DefaultLogFormatter logFormatter = new DefaultLogFormatter();

		public Builder(String folderPath) {
			this.folderPath = folderPath;
		}

		public Builder fileNameGenerator(DateFileNameGenerator g) {
			fileNameGenerator = g;
			return this;
		}

		public Builder backupStrategy(FileSizeBackupStrategy s) {
			backupStrategy = s;
			return this;
		}

		public Builder logFormatter(DefaultLogFormatter f) {
			logFormatter = f;
			return this;
		}

		public FilePrinter build() {
			return new FilePrinter(this);
		}
	}
}
