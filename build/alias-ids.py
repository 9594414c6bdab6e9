"""Adds R.ViewIds and R.id_2, copies of R.id, to one generated R.java (the code reads both)."""
import re
import sys

path = sys.argv[1]
text = open(path, encoding="utf-8").read()
block = re.search(r"\n(\s*)public static final class id \{.*?\n\1\}", text, re.S)
if block:
    ids = block.group(0)
    copies = ids.replace("class id {", "class ViewIds {") + ids.replace("class id {", "class id_2 {")
    text = text[:block.end()] + copies + text[block.end():]
    open(path, "w", encoding="utf-8").write(text)
