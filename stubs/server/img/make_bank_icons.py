#!/usr/bin/env python3
"""Placeholder bank icons for the payment gateway stand-in: one solid 48x48 PNG per bank code in
stubs/server/pay-seed.json, each its own colour. Run from the project root."""
import json
import struct
import zlib

COLOURS = {"ICBC": (0xC8, 0x10, 0x2E), "CMB": (0xE6, 0x7E, 0x22),
           "ABC": (0x1E, 0x8C, 0x5A), "CCB": (0x1F, 0x4E, 0xA8)}
SIZE = 48


def chunk(kind, data):
    return (struct.pack(">I", len(data)) + kind + data
            + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF))


def png(rgb):
    row = b"\x00" + bytes(rgb) * SIZE
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", SIZE, SIZE, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * SIZE))
            + chunk(b"IEND", b""))


with open("stubs/server/pay-seed.json", encoding="utf-8") as f:
    codes = [b["bankCode"] for b in json.load(f)["banks"]]
for code in codes:
    with open("stubs/server/img/bank/%s.png" % code, "wb") as out:
        out.write(png(COLOURS[code]))
