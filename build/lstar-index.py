"""The API 29 framework has no android:lStar, so the link leaves <styleable>_android_lStar out of
the R classes while androidx.core reads it: give it the index of the library's own lStar attr."""
import re
import sys

for path in sys.argv[1:]:
    text = open(path, encoding="utf-8").read()
    added = ""
    for name, value in re.findall(r"public static (?:final )?int (\w+)_lStar\s*=\s*(\d+);", text):
        if name.endswith("_android") or f"{name}_android_lStar" in text:
            continue
        added += f"    public static final int {name}_android_lStar = {value};\n"
    if added:
        i = text.rindex("public static final class styleable {")
        i = text.index("\n", i) + 1
        open(path, "w", encoding="utf-8").write(text[:i] + added + text[i:])
