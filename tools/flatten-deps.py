#!/usr/bin/env python3
"""Dev-time helper (not run by the build). Flattens an AAR+jar dependency graph the way Gradle
resolves it (highest requested version wins; a POM's dependencyManagement entries act as androidx
version constraints), reading POMs through mvn, and prints one pinned <dependency> per artifact,
typed by its POM <packaging>, with a *:* exclusion. Usage: flatten-deps.py g:a:v ... > deps.xml"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO, X = os.path.expanduser('~/.m2/repository'), \
    '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
path = lambda g, a, v: f'{REPO}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'


def vkey(v):  # 1.2.10 > 1.2.9 > 1.2.9-rc01 > 1.2.9-beta02 > 1.2.9-alpha01
    return [(2, int(p), '') if p.isdigit() else
            ({'alpha': -3, 'beta': -2, 'rc': -1}.get(re.sub(r'\d+', '', p.lower()), -4), int(re.sub(r'\D', '', p) or 0), p)
            for p in re.split(r'[.\-]', v)] + [(1, 0, '')]


def hi(x, y):
    return x if y is None or vkey(x) >= vkey(y) else y


def load(g, a, v):
    if not os.path.exists(path(g, a, v)):  # fetch the POM (and its parent) with mvn
        with tempfile.TemporaryDirectory() as d:
            open(f'{d}/pom.xml', 'w').write(
                '<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId>'
                f'<version>1</version><dependencies><dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                f'<version>{v}</version><type>pom</type>{X}</dependency></dependencies></project>')
            subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve'], capture_output=True)
    if not os.path.exists(path(g, a, v)):
        return None
    root = ET.parse(path(g, a, v)).getroot()
    for e in root.iter():
        e.tag = e.tag.split('}')[-1]
    props = {'project.version': v, 'project.groupId': g, 'version': v}
    par = root.find('parent')
    if par is not None:
        pg, pa, pv = (par.findtext(t) for t in ('groupId', 'artifactId', 'version'))
        pr = load(pg, pa, pv)
        props.update(pr[3] if pr else {})
        props['project.parent.version'] = pv
    props.update({p.tag: (p.text or '').strip() for p in root.findall('properties/*')})
    val = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), (s or '').strip())

    def entries(xpath):
        for d in root.findall(xpath):
            yield (val(d.findtext('groupId')), val(d.findtext('artifactId')),
                   val(d.findtext('version')).strip('[]()').split(',')[0], val(d.findtext('scope')),
                   val(d.findtext('optional')) == 'true', val(d.findtext('type')))
    deps = [e[:3] for e in entries('dependencies/dependency')
            if e[3] not in ('test', 'provided', 'system') and not e[4] and e[2]]
    cons = [e[:3] for e in entries('dependencyManagement/dependencies/dependency')
            if e[3] != 'import' and e[5] != 'pom' and e[2]]
    return val(root.findtext('packaging')) or 'jar', deps, cons, props


def main(tops):
    top = {(g, a): v for g, a, v in (t.split(':')[:3] for t in tops)}
    cache, chosen = {}, dict(top)
    pom = lambda ga, v: cache[(ga, v)] if (ga, v) in cache else cache.setdefault((ga, v), load(*ga, v))
    while True:  # walk from the top with the versions chosen so far until they stop rising
        req, seen, queue = dict(top), set(), list(top)
        while queue:
            ga = queue.pop(0)
            if ga in seen:
                continue
            seen.add(ga)
            info = pom(ga, hi(req[ga], chosen.get(ga)))
            for dg, da, dv in (info[1] if info else []):
                req[(dg, da)] = hi(dv, req.get((dg, da)))
                queue.append((dg, da))
        for ga in seen:
            info = pom(ga, hi(req[ga], chosen.get(ga)))
            for cg, ca, cv in (info[2] if info else []):
                if (cg, ca) in seen:
                    req[(cg, ca)] = hi(cv, req[(cg, ca)])
        new = {ga: hi(req[ga], chosen.get(ga)) for ga in seen}
        if new == chosen:
            break
        chosen = new
    for (g, a), v in sorted(chosen.items()):
        info = pom((g, a), v)
        if info and info[0] == 'pom':
            continue
        t = '<type>aar</type>' if info and info[0] == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{X}'
              f'</dependency>{"" if info else "  <!-- POM not served -->"}')


main(sys.argv[1:])
