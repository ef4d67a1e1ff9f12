/*
 * Swaps the resource types 0x01 and 0x04 of an APK that Debian's aapt built, in place.
 * aapt 1 always gives attr the type 0x01, but the app's hand-written R.java has anim at 0x7f01 and attr at
 * 0x7f04: aapt gets a res/values/public.xml with the two exchanged, and this puts them back in resources.arsc
 * and in every compiled XML file (tools/aapt.sh does the same in the libraries' R.java).
 * Usage: java tools/SwapTypes.java target/resources.ap_
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class SwapTypes {

    /**
     * Builds the patched archive in memory and writes it over the file only after both streams
     * close, while nothing still reads it.
     */
    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
             ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // Compiled XML begins with the XML chunk type 0x0003, and text XML fails that
                // check and is copied unchanged. The length check keeps the first chunk header
                // inside the data.
                if (entry.getName().equals("resources.arsc")
                        || entry.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                    chunks(b, 0, data.length);
                }
                // Stored, as Android keeps resources.arsc.
                ZipEntry copy = new ZipEntry(entry.getName());
                // ZipOutputStream needs size and CRC before putNextEntry for a STORED entry, so
                // both come from the patched bytes.
                CRC32 crc = new CRC32();
                crc.update(data);
                copy.setMethod(ZipEntry.STORED);
                copy.setSize(data.length);
                copy.setCrc(crc.getValue());
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.write(apk, bytes.toByteArray());
    }

    /** Rewrites the chunks from start to end, and the chunks inside them. */
    static void chunks(ByteBuffer b, int start, int end) {
        // Each chunk opens with a 16-bit type, a 16-bit header size and a 32-bit total size. The
        // loop hops by total size, and children start after the header.
        for (int p = start; p < end; p += b.getInt(p + 4)) {
            int header = b.getShort(p + 2) & 0xffff;
            int next = p + b.getInt(p + 4);
            switch (b.getShort(p) & 0xffff) {
                case 0x0002: // table
                case 0x0003: // XML file
                    chunks(b, p + header, next);
                    break;
                case 0x0200: // package: its type names are listed in the order of their ids
                    // names is the string pool of type names, at the offset read from p + 268.
                    // first skips that pool's own header to its 4-byte string offsets, one per
                    // type.
                    int names = p + b.getInt(p + 268);
                    int first = names + (b.getShort(names + 2) & 0xffff);
                    // Type 1's name offset is the first entry and type 4's the fourth, at first +
                    // 12; exchanging them swaps the names without moving any string.
                    int anim = b.getInt(first + 12);
                    b.putInt(first + 12, b.getInt(first));
                    b.putInt(first, anim);
                    chunks(b, p + header, next);
                    break;
                case 0x0202: // type spec
                    type(b, p + 8);
                    break;
                case 0x0201: // type: its entries, each a value or a bag of attributes and values
                    type(b, p + 8);
                    // count entry offsets follow the header, each relative to where the entries
                    // begin, itself read from p + 16; -1 marks an index with no entry.
                    int count = b.getInt(p + 12);
                    for (int i = 0; i < count; i++) {
                        int offset = b.getInt(p + header + 4 * i);
                        if (offset == -1) {
                            continue;
                        }
                        int e = p + b.getInt(p + 16) + offset;
                        int size = b.getShort(e) & 0xffff;
                        // Flag bit 1 clear: one value follows the entry header. Set: a bag, with
                        // its parent id at e + 8, its map count at e + 12, and 12-byte maps of an
                        // id and a value.
                        if ((b.getShort(e + 2) & 1) == 0) {
                            value(b, e + size);
                            continue;
                        }
                        id(b, e + 8);
                        for (int m = 0, maps = b.getInt(e + 12); m < maps; m++) {
                            id(b, e + size + 12 * m);
                            value(b, e + size + 12 * m + 4);
                        }
                    }
                    break;
                case 0x0180: // XML resource map: the attribute ids of the file's attribute names
                    for (int q = p + header; q < next; q += 4) {
                        id(b, q);
                    }
                    break;
                case 0x0102: // XML start tag: its attributes' typed values
                    // Past the node header, the tag keeps the attribute array's offset at +8, each
                    // attribute's size at +10 and their count at +12.
                    int attributes = p + header + (b.getShort(p + header + 8) & 0xffff);
                    int attributeSize = b.getShort(p + header + 10) & 0xffff;
                    for (int a = 0, n = b.getShort(p + header + 12) & 0xffff; a < n; a++) {
                        value(b, attributes + a * attributeSize + 12);
                    }
                    break;
                case 0x0104: // XML text
                    value(b, p + header + 4);
                    break;
                default:
                    break;
            }
        }
    }

    static void type(ByteBuffer b, int p) {
        byte id = b.get(p);
        b.put(p, id == 1 ? 4 : id == 4 ? 1 : id);
    }

    /** A value that refers to a resource or an attribute (plain or dynamic) carries an id. */
    static void value(ByteBuffer b, int p) {
        // The data type is the fourth byte of the 8-byte value, and the id is the 4 bytes after
        // it.
        int dataType = b.get(p + 3);
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) {
            id(b, p + 4);
        }
    }

    static void id(ByteBuffer b, int p) {
        int id = b.getInt(p);
        int type = id >>> 16;
        if (type == 0x7f01 || type == 0x7f04) {
            // The two prefixes differ by 0x0005 in the type bits, so XOR turns 0x7f010003 into
            // 0x7f040003 and back, keeping the entry index.
            b.putInt(p, id ^ ((0x7f01 ^ 0x7f04) << 16));
        }
    }
}
