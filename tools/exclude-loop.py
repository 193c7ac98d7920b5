#!/usr/bin/env python3
"""Dev-time helper: runs `mvn compile` and adds each first-commit file that fails to compile to the
pom's ONE exclude list, until the build passes. With --shrink, first drops every exclude and
starts over (use after adding classes). Run from the project root."""
import re, subprocess, sys

POM = 'pom.xml'


def excludes():
    s = open(POM).read()
    a = s.index('<excludes>') + len('<excludes>'); b = s.index('</excludes>', a)
    return re.findall(r'<exclude>([^<]+)</exclude>', s[a:b])


def write(ex):
    s = open(POM).read()
    a = s.index('<excludes>') + len('<excludes>'); b = s.index('</excludes>', a)
    body = ''.join('\n                <exclude>%s</exclude>' % e for e in sorted(set(ex)))
    open(POM, 'w').write(s[:a] + body + '\n              ' + s[b:])


if '--shrink' in sys.argv:
    write([])
for rnd in range(40):
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('compiled; %d excluded' % len(excludes())); break
    bad = set(re.findall(r'target/kotlin-src/([\w/$.-]+\.kt)', out))
    bad |= set(re.findall(r'(?:src/main/java|target/kotlin-src)/([\w/$.-]+\.(?:java|kt))', out))
    bad -= set(excludes())
    if not bad:
        print(out[-3000:]); sys.exit(1)
    print('round %d: +%d' % (rnd, len(bad)), flush=True)
    write(excludes() + sorted(bad))
