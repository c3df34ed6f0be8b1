// Stands in for RConcise's MultiPartBody: the parts of a multipart/form-data upload.
package com.egbert.rconcise.upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects parts in insertion order and encodes them into one in-memory byte array with a
 * caller-chosen boundary, reading each File part whole; fileSize adds up only the File parts, so
 * text parts don't count toward the size RUpload reports at start.
 */
public class MultiPartBody {
    private final List<Part> parts = new ArrayList<>();

    public MultiPartBody addPart(Part part) {
        parts.add(part);
        return this;
    }

    /** A File {@code content} makes a file part, anything else a text part (its toString()). */
    public static Part createPart(Object content, String name) {
        return new Part(content, name);
    }

    long fileSize() {
        long size = 0;
        for (Part p : parts) {
            if (p.content instanceof File) {
                size += ((File) p.content).length();
            }
        }
        return size;
    }

    byte[] encode(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Part p : parts) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(p.name).append('"');
            if (p.content instanceof File) {
                File file = (File) p.content;
                String filename = p.filename != null ? p.filename : file.getName();
                String type = URLConnection.guessContentTypeFromName(filename);
                head.append("; filename=\"").append(filename).append("\"\r\n")
                        .append("Content-Type: ").append(type != null ? type : "application/octet-stream");
                out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(file.toPath()));
            } else {
                out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                out.write(String.valueOf(p.content).getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    public static final class Part {
        private final Object content;
        private final String name;
        private String filename;

        private Part(Object content, String name) {
            this.content = content;
            this.name = name;
        }

        public Part dispositionFilename(String filename) {
            this.filename = filename;
            return this;
        }
    }
}
