#!/usr/bin/env python3
"""aapt2 <macro> resources (Material Components 1.5+) are unknown to aapt v1: replace each
@macro/name in the library's XML files by the macro's value and drop the <macro> definitions."""
import os, re, sys
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(".xml")]
macros = {}
pat = re.compile(r'[ \t]*<macro name="([^"]+)">(.*?)</macro>\n?', re.S)
for p in files:
    s = open(p, encoding="utf-8").read()
    if "<macro " in s:
        for m in pat.finditer(s):
            macros[m.group(1)] = m.group(2).strip()
        open(p, "w", encoding="utf-8").write(pat.sub("", s))
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
def value(name, seen=()):
    v = macros[name]
    m = ref.fullmatch(v)
    return value(m.group(1), seen + (name,)) if m and m.group(1) not in seen else v
for p in files:
    s = open(p, encoding="utf-8").read()
    if "@macro/" in s:
        open(p, "w", encoding="utf-8").write(ref.sub(lambda m: value(m.group(1)), s))
