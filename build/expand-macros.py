"""Expands <macro> resources (unknown to Debian's aapt2) in one res folder: each @macro/name is
replaced by the macro's value and the <macro> elements are removed."""
import os
import re
import sys

res = sys.argv[1]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
for path in files:
    for name, value in macro.findall(open(path, encoding="utf-8").read()):
        values[name] = value.strip()
use = re.compile(r"@macro/([\w.]+)")
for path in files:
    text = open(path, encoding="utf-8").read()
    new = macro.sub("", text)
    while use.search(new):
        new = use.sub(lambda m: values[m.group(1)], new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
