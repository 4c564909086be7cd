#!/usr/bin/env python3
"""Prints the packages that the sources take an R class from (colon-separated): 'import X.R',
'import X.R.kind', a qualified 'X.R.kind.name', or a bare 'R.kind' in a file of package X with no R import.
usage: rpackages.py DIR[:DIR...]"""
import os, re, sys
IMP = re.compile(r'^import\s+([\w.]+)\.R(?:\.\w+)?\s*;?\s*$', re.M)
QUAL = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)+)R\.(?:layout|id|string|drawable|color|dimen|style|styleable|mipmap|raw|anim|array|attr|bool|integer|xml|font|animator|menu|plurals|interpolator|transition|navigation)\b')
BARE = re.compile(r'(?<![\w.])R\.\w+\.')
pkgs = set()
for d in sys.argv[1].split(':'):
    for dp, _, fs in os.walk(d):
        for f in fs:
            if not f.endswith(('.kt', '.java')):
                continue
            s = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            imps = IMP.findall(s)
            pkgs.update(imps)
            pkgs.update(q.rstrip('.') for q in QUAL.findall(s) if not q.startswith(('android.', 'this.')))
            m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
            if m and not imps and BARE.search(s):
                pkgs.add(m.group(1))
print(':'.join(sorted(p for p in pkgs if p != 'android')))
